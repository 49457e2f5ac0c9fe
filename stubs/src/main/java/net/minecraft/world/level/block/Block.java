// Stand-in for Minecraft's Block (with Forge's onDestroyedByPlayer): states, its item, and the hooks the host calls.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;

public class Block extends BlockBehaviour implements ItemLike {
	private static final List<Block> BY_ID = new ArrayList<>();
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultBlockState;

	public Block(Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		this.m_7926_(builder);
		this.defaultBlockState = BlockState.of(this, builder);
		this.f_49792_ = BlockState.definition(builder, defaultBlockState);
		BY_ID.add(this);
	}

	public BlockBehaviour.Properties properties() {
		return f_60439_;
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	}

	public final BlockState m_49966_() {
		return defaultBlockState;
	}

	public StateDefinition<Block, BlockState> m_49965_() {
		return f_49792_;
	}

	public static int m_49956_(BlockState state) {
		// Gives the block's index in construction order, the same for every state of one block.
		// Minecraft numbers each state separately.
		return state == null ? 0 : BY_ID.indexOf(state.m_60734_());
	}

	@Override
	public Item m_5456_() {
		return Item.f_41373_.getOrDefault(this, Items.f_41852_);
	}

	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
	}

	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
	}

	public void m_5707_(Level world, BlockPos pos, BlockState blockstate, Player entity) {
	}

	/** Forge: the player breaks the block; it becomes air. */
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The fluid argument is ignored and the spot always gets the first block of Blocks. Forge
		// instead sets the block that the fluid state gives, so a waterlogged block leaves its
		// water behind.
		m_5707_(world, pos, blockstate, entity);
		return world.m_7731_(pos, Blocks.f_50016_.m_49966_(), world.m_5776_() ? 11 : 3);
	}
}

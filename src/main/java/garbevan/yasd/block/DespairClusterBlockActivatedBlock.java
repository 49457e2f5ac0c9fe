/*
 * Declares a block with the shared properties chain whose only addition is a hook on m_6402_ that
 * runs a procedure at its position.
 */
package garbevan.yasd.block;

import garbevan.yasd.procedures.DespairClusterBlockActivatedBlockIsPlacedByProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class DespairClusterBlockActivatedBlock extends Block {
	public DespairClusterBlockActivatedBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1f, 10f));
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		// The parent call runs first; the placer and item stack are then dropped, and the
		// procedure receives only the world and the three int coordinates of pos.
		super.m_6402_(world, pos, blockstate, entity, itemstack);
		DespairClusterBlockActivatedBlockIsPlacedByProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}

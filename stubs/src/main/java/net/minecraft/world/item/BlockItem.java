// Stand-in for Minecraft's BlockItem: places its block on the clicked face and calls the block's setPlacedBy.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		f_41373_.put(block, this);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		// This always uses the cell beside the clicked face and the block's default state;
		// Minecraft may replace the clicked block and asks the block for its placement state.
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		if (!level.m_8055_(pos).m_60795_())
			return InteractionResult.FAIL;
		BlockState state = block.m_49966_();
		level.m_7731_(pos, state, 11);
		ItemStack stack = context.m_43722_();
		block.m_6402_(level, pos, state, context.m_43723_(), stack);
		if (!context.m_43723_().m_7500_())
			stack.m_41774_(1);
		return InteractionResult.m_19078_(level.m_5776_());
	}
}

// Stand-in for Minecraft's ButtonBlock: a use presses it (powered); pressing it again does nothing.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

public abstract class ButtonBlock extends Block {
	public static final BooleanProperty f_51045_ = BooleanProperty.m_61465_("powered");

	protected ButtonBlock(boolean sensitive, Properties properties) {
		super(properties);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_51045_);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		if (blockstate.m_61143_(f_51045_))
			return InteractionResult.CONSUME;
		// Only the powered value is set. Minecraft also updates neighbours, plays a sound and
		// schedules the release, so here the button stays pressed.
		world.m_7731_(pos, blockstate.m_61124_(f_51045_, true), 3);
		return InteractionResult.m_19078_(world.m_5776_());
	}
}

/*
 * Declares a block with the shared properties chain that runs
 * IntimidatingDespairBrickCooldownBlockAddedProcedure at its position from m_6807_.
 */
package garbevan.yasd.block;

import garbevan.yasd.procedures.IntimidatingDespairBrickCooldownBlockAddedProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class IntimidatingDespairBrickCooldownBlock extends Block {
	public IntimidatingDespairBrickCooldownBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1f, 10f));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// The parent call runs first; oldState and moving are not checked, so the procedure runs
		// on every call, with only the world and the three coordinates.
		super.m_6807_(blockstate, world, pos, oldState, moving);
		IntimidatingDespairBrickCooldownBlockAddedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}

/*
 * Declares a block with the shared properties chain that checks m_46755_ at its position after
 * each m_6861_ call and runs a procedure when it is positive.
 */
package garbevan.yasd.block;

import garbevan.yasd.procedures.HideoutSecretLootBoxRedstoneOnProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class HideoutSecretLootBoxBlock extends Block {
	public HideoutSecretLootBoxBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1f, 10f));
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		// The parent call runs before the check; a result of 0 or less does nothing, and the
		// procedure receives only the world and the three int coordinates.
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Runs on every neighbour update while powered, not only on the rising edge.
		if (world.m_46755_(pos) > 0) {
			HideoutSecretLootBoxRedstoneOnProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}
	}
}

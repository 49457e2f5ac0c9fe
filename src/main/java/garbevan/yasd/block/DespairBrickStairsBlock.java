/*
 * Declares a stair block based on the state m_49966_ returns for DESPAIR_BRICK, read through a
 * supplier, with the shared properties chain and nothing overridden.
 */
package garbevan.yasd.block;

import garbevan.yasd.init.YoureSeeingDungeonsModBlocks;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class DespairBrickStairsBlock extends StairBlock {
	public DespairBrickStairsBlock() {
		// Read lazily: the base block is registered earlier, see the declaration order in YoureSeeingDungeonsModBlocks.
		super(() -> YoureSeeingDungeonsModBlocks.DESPAIR_BRICK.get().m_49966_(), BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1f, 10f));
	}
}

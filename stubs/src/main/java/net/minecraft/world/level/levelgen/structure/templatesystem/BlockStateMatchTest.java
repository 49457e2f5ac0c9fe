// Stand-in for Minecraft's BlockStateMatchTest: only what this mod calls; plain behaviour.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStateMatchTest extends RuleTest {
	private final BlockState blockState;

	public BlockStateMatchTest(BlockState state) {
		this.blockState = state;
	}

	@Override
	public boolean m_7715_(BlockState state, RandomSource random) {
		// The stand-in's states are equal by block and values rather than one shared instance.
		return this.blockState.equals(state);
	}
}

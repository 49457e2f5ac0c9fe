// Stand-in for Minecraft's RuleTest: only what this mod calls; plain behaviour.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RuleTest {
	public abstract boolean m_7715_(BlockState state, RandomSource random);
}

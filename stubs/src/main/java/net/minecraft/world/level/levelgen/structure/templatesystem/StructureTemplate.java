// Stand-in for Minecraft's StructureTemplate: only what this mod calls; plain behaviour.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
	// States by their offset from the template's corner; empty when no structure file gave any.
	public final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

	// placeInWorld: each state at pos plus its offset; an empty template places nothing and gives false.
	public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		// Pivot, settings and random are never used here, so rotation, mirroring and processors
		// have no effect, unlike Minecraft.
		for (Map.Entry<BlockPos, BlockState> e : this.blocks.entrySet())
			level.m_7731_(new BlockPos(pos.m_123341_() + e.getKey().m_123341_(), pos.m_123342_() + e.getKey().m_123342_(), pos.m_123343_() + e.getKey().m_123343_()),
					e.getValue(), flags);
		return !this.blocks.isEmpty();
	}
}

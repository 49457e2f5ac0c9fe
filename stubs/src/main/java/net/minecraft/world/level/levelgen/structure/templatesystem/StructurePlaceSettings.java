// Stand-in for Minecraft's StructurePlaceSettings: only what this mod calls; plain behaviour.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;

public class StructurePlaceSettings {
	public final List<BlockIgnoreProcessor> processors = new ArrayList<>();
	public RandomSource random;

	public StructurePlaceSettings m_230324_(RandomSource random) {
		this.random = random;
		return this;
	}

	public StructurePlaceSettings m_74383_(BlockIgnoreProcessor processor) {
		this.processors.add(processor);
		return this;
	}
}

// Stand-in for Minecraft's StructureTemplateManager: only what this mod calls; plain behaviour.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	// Templates asked for so far, by id. No structure files are read, so each starts empty.
	public final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

	// getOrCreate: never null; a missing template is an empty one, kept for later calls.
	public StructureTemplate m_230359_(ResourceLocation id) {
		return this.templates.computeIfAbsent(id, k -> new StructureTemplate());
	}
}

// Stand-in for Minecraft's BlockIgnoreProcessor: only what this mod calls; plain behaviour.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class BlockIgnoreProcessor {
	// Leaves structure blocks out; the stand-in has no structure block, so it leaves nothing out.
	public static final BlockIgnoreProcessor f_74046_ = new BlockIgnoreProcessor();
}

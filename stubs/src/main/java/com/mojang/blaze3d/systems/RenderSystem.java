// Stand-in for Mojang's RenderSystem: only what this mod calls; nothing is drawn, texture binds are recorded.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	// every texture set for drawing, in order
	public static final List<ResourceLocation> textures = new ArrayList<>();

	/**
	 * These empty methods change no render state here, unlike RenderSystem's own.
	 */
	public static void m_157429_(float r, float g, float b, float a) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_157456_(int unit, ResourceLocation texture) {
		textures.add(texture);
	}

	public static void m_69461_() {
	}
}

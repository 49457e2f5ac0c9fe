// Stand-in for Minecraft's GuiComponent: only what this mod calls; nothing is drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

/**
 * Drawing does nothing here; Minecraft's blit draws the textured rectangle.
 */
public abstract class GuiComponent {
	// blit of the texture set in RenderSystem, which records it
	public static void m_93133_(PoseStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}
}

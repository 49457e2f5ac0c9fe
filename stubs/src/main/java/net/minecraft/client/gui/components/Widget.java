// Stand-in for Minecraft's Widget: only what this mod calls.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

public interface Widget {
	void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTick);
}

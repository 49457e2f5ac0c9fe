// Stand-in for Minecraft's Font: only what this mod calls; nothing is drawn, each line drawn is recorded.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

public class Font {
	public final List<String> drawn = new ArrayList<>();

	// returns the x past the text, at the 6-pixel advance of most glyphs
	public int m_92883_(PoseStack ms, String text, float x, float y, int color) {
		drawn.add(text);
		return (int) x + 6 * text.length();
	}
}

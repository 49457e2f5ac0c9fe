// Stand-in for Minecraft's VerticalAnchor: only what this mod calls; plain behaviour.
package net.minecraft.world.level.levelgen;

public class VerticalAnchor {
	public final int y;

	private VerticalAnchor(int y) {
		this.y = y;
	}

	// An absolute height.
	public static VerticalAnchor m_158922_(int y) {
		return new VerticalAnchor(y);
	}
}

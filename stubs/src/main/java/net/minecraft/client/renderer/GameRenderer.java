// Stand-in for Minecraft's GameRenderer: only what this mod calls; item activations (the totem animation) are recorded.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	public final List<ItemStack> activations = new ArrayList<>();

	public void m_109113_(ItemStack stack) {
		activations.add(stack);
	}
}

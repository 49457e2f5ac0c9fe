// Stand-in for Minecraft's CraftingContainer: only a type here.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class CraftingContainer implements Container {
}

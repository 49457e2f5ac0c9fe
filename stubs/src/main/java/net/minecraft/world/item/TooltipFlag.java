// Stand-in for Minecraft's TooltipFlag: only a type here.
package net.minecraft.world.item;

public interface TooltipFlag {
}

// Stand-in for Minecraft's Container: only a type here.
package net.minecraft.world;

public interface Container {
}

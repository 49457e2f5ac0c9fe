// Stand-in for Minecraft's SpriteSet: only what this mod calls; plain behaviour.
package net.minecraft.client.particle;

public interface SpriteSet {
}

// Stand-in for Minecraft's ParticleOptions: only a type here.
package net.minecraft.core.particles;

public interface ParticleOptions {
}

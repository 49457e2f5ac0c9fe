// Stand-in for Minecraft's ParticleRenderType: only what this mod calls; plain behaviour.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	// PARTICLE_SHEET_OPAQUE
	ParticleRenderType f_107430_ = new ParticleRenderType() {
	};
}

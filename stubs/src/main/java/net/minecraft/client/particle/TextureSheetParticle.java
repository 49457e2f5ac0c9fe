// Stand-in for Minecraft's TextureSheetParticle: only what this mod calls; plain behaviour.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
	// the set the sprite comes from; nothing is drawn in the stand-in
	private SpriteSet sprites;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	/**
	 * Stores the set only; Minecraft instead picks a random sprite from it and shows that.
	 */
	public void m_108335_(SpriteSet spriteSet) {
		this.sprites = spriteSet;
	}
}

// Stand-in for Minecraft's ParticleTypes: the vanilla particles this mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123746_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123759_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123762_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123769_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123771_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123813_ = new SimpleParticleType(true);
	public static final SimpleParticleType f_175826_ = new SimpleParticleType(true);
	public static final SimpleParticleType f_175827_ = new SimpleParticleType(true);
	public static final SimpleParticleType f_175828_ = new SimpleParticleType(true);
	public static final SimpleParticleType f_175829_ = new SimpleParticleType(true);
	public static final SimpleParticleType f_175830_ = new SimpleParticleType(true);
}

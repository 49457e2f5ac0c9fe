// Stand-in for Minecraft's DamageSource: only what this mod calls; plain behaviour.
package net.minecraft.world.damagesource;

public class DamageSource {
	public static final DamageSource f_19306_ = new DamageSource("lightningBolt");
	/**
	 * Minecraft's outOfWorld also bypasses invulnerability; here only armour is flagged.
	 */
	public static final DamageSource f_19317_ = new DamageSource("outOfWorld").m_19380_();
	public static final DamageSource f_19322_ = new DamageSource("fallingBlock");
	private final String msgId;
	private boolean bypassArmor;

	public DamageSource(String msgId) {
		this.msgId = msgId;
	}

	public DamageSource m_19380_() {
		this.bypassArmor = true;
		return this;
	}
}

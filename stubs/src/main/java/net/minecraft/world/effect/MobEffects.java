// Stand-in for Minecraft's MobEffects: the vanilla effects this mod names, as plain entries.
package net.minecraft.world.effect;

public class MobEffects {
	/**
	 * Bare effects: no attribute modifiers or tick behaviour, whatever the vanilla effect does.
	 */
	public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 5926017) {};
	public static final MobEffect f_19605_ = new MobEffect(MobEffectCategory.BENEFICIAL, 13458603) {};
	public static final MobEffect f_19606_ = new MobEffect(MobEffectCategory.BENEFICIAL, 10044730) {};
	public static final MobEffect f_19609_ = new MobEffect(MobEffectCategory.BENEFICIAL, 8356754) {};
	public static final MobEffect f_19613_ = new MobEffect(MobEffectCategory.HARMFUL, 4738376) {};
	public static final MobEffect f_19615_ = new MobEffect(MobEffectCategory.HARMFUL, 3484199) {};
	public static final MobEffect f_19619_ = new MobEffect(MobEffectCategory.NEUTRAL, 9740385) {};
}

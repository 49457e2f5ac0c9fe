/*
 * A beneficial effect that, once applied, calls WeaponAffinityEffectStartedappliedProcedure with
 * only the entity; neither attributeMap nor amplifier is passed on.
 */
package garbevan.yasd.potion;

import garbevan.yasd.procedures.WeaponAffinityEffectStartedappliedProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class WeaponAffinityMobEffect extends MobEffect {
	public WeaponAffinityMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3355444);
	}

	// Runs when the effect is applied; the procedure reads the amplifier from the entity.
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The parent's handling runs first, then the procedure.
		super.m_6385_(entity, attributeMap, amplifier);
		WeaponAffinityEffectStartedappliedProcedure.execute(entity);
	}
}

/*
 * A beneficial effect that, when taken off an entity, hands that entity's level and the entity to
 * SwordAffinityEffectExpiresProcedure.
 */
package garbevan.yasd.potion;

import garbevan.yasd.procedures.SwordAffinityEffectExpiresProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SwordAffinityMobEffect extends MobEffect {
	public SwordAffinityMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10066177);
	}

	// Runs when the effect ends or is removed; the procedure puts the sword ability on cooldown.
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The parent's handling runs first, then the procedure acts on the entity.
		super.m_6386_(entity, attributeMap, amplifier);
		SwordAffinityEffectExpiresProcedure.execute(entity.f_19853_, entity);
	}
}

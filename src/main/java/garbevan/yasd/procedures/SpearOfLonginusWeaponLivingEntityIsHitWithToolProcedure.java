/*
 * Each hit with the spear gives the target a hidden dark look effect for 120 ticks. If the
 * attacker has sword affinity, the hit also gives 300 ticks of dark look plus a vanilla effect and
 * deals 20 damage. The affinity is removed two ticks later, so any other hit inside that window
 * gets the same bonus.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.init.YoureSeeingDungeonsModMobEffects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SpearOfLonginusWeaponLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(YoureSeeingDungeonsModMobEffects.DARK_LOOK.get(), 120, 0, false, false));
		// Sword affinity empowers one hit and is consumed shortly after
		if (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(YoureSeeingDungeonsModMobEffects.SWORD_AFFINITY.get())) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(YoureSeeingDungeonsModMobEffects.DARK_LOOK.get(), 300, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 300, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource("dark_magic").m_19380_(), 20);
			// sourceentity is captured, so the removal still reaches the attacker after this
			// method has returned.
			YoureSeeingDungeonsMod.queueServerWork(2, () -> {
				if (sourceentity instanceof LivingEntity _source)
					_source.m_21195_(YoureSeeingDungeonsModMobEffects.SWORD_AFFINITY.get());
			});
		}
	}
}

/*
 * Gives a freshly spawned entity a brief GODS_SHIELD effect and schedules its removal. After a
 * delay of 660 (33 s by the existing comment), a burst of 12 particles is sent at the spawn
 * coordinates, not at the entity's current position, and the entity is discarded on the server
 * side.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.init.YoureSeeingDungeonsModMobEffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HornedSkeletonOnInitialEntitySpawnProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        //Applying effect
        {
            Entity _ent = entity;
            // The effect lasts 15 ticks at amplifier 0. The true and false flags make it ambient
            // and hide its particles.
            if (_ent instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(YoureSeeingDungeonsModMobEffects.GODS_SHIELD.get(), 15, 0, true, false));
        }
        //Waiting 33s
        YoureSeeingDungeonsMod.queueServerWork(660, () -> {
            //Getting particles
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123759_, x, y, z, 12, 0, 0, 0, 0.1);
            //Removing entity
            if (!entity.f_19853_.m_5776_())
                entity.m_146870_();
        });
    }
}

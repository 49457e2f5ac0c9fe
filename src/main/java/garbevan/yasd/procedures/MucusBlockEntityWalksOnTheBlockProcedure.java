/*
 * Reacts to an entity on this block. Any living entity gets MobEffects.f_19615_. A Silverfish or
 * Endermite is replaced by an EmanciatedCreatureEntity: particles appear at its position, its
 * m_146870_ is queued with delay 1, and the new creature spawns at once at the block coordinates,
 * facing the same way.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.entity.EmanciatedCreatureEntity;
import garbevan.yasd.init.YoureSeeingDungeonsModEntities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.level.LevelAccessor;

public class MucusBlockEntityWalksOnTheBlockProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity == null)
         return;
      // MobEffectInstance gets duration 160 and amplifier 1, with both flags true; Silverfish and
      // Endermite receive it too before they are removed.
      if (entity instanceof LivingEntity _livEnt3)
         _livEnt3.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 160, 1, true, true));
      if (entity instanceof Silverfish || entity instanceof Endermite) {
         if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0, 0, 0, 1);
         // The removal waits on the queue while the spawn below happens in this call, so for that
         // short span both entities exist.
         YoureSeeingDungeonsMod.queueServerWork(1, () -> {
			if (!entity.f_19853_.m_5776_())
			   entity.m_146870_();
		 });
         if (world instanceof ServerLevel _level) {
            Entity entityToSpawn = new EmanciatedCreatureEntity(YoureSeeingDungeonsModEntities.EMANCIATED_CREATURE.get(), _level);
            // Placed at the passed x, y, z rather than at the walker's position used for the
            // particles; m_146908_ and m_146909_ come from the walker, and m_146908_ also feeds
            // the two calls below.
            entityToSpawn.m_7678_(x, y, z, entity.m_146908_(), entity.m_146909_());
            entityToSpawn.m_5618_(entity.m_146908_());
            entityToSpawn.m_5616_(entity.m_146908_());
            if (entityToSpawn instanceof Mob _mobToSpawn)
               _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
            world.m_7967_(entityToSpawn);
         }
      }
   }
}

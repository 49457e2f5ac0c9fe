/*
 * Turns a right-click on this block into a summoned HermitSkeletonMiniBossEntity. The summon needs
 * ESSENCE as the item from m_21205_ and, for a player, no ESSENCE cooldown. In that case it uses
 * one essence, shows particles, and queues a task with delay 5 that removes the block at (x, y, z)
 * and spawns the boss nearby. Without essence, a player gets a message instead.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.entity.HermitSkeletonMiniBossEntity;
import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.init.YoureSeeingDungeonsModItems;
import garbevan.yasd.init.YoureSeeingDungeonsModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MiniBossSummonBlockOnBlockRightClickedProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity == null)
         return;
      // This branch does not return; the next if reads the held item again and decides on its own.
      if (((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() != YoureSeeingDungeonsModItems.ESSENCE.get()) {
         // Only players get the message, and only where m_5776_() is false. A player who holds
         // essence while it is on cooldown fails both checks and sees nothing.
         if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
            _player.m_5661_(Component.m_237113_("§cThere isn't any essence"), true);
      }
      // Essence in hand and not on cooldown. A block use ignores item cooldowns, so without this
      // a second click before the boss comes would spend more and spawn a second boss.
      if (((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == YoureSeeingDungeonsModItems.ESSENCE.get()
            && !(entity instanceof Player _plrCldCheck && _plrCldCheck.m_36335_().m_41519_(YoureSeeingDungeonsModItems.ESSENCE.get()))) {
         // The particles use the same offset, x + 0.25 and z - 0.25, as the boss spawned later.
         if (world instanceof ServerLevel _level)
            _level.m_8767_(YoureSeeingDungeonsModParticleTypes.GODS_SHIELD_PARTICLE.get(), x + 0.25, y, z - 0.25, 20, 3, 3, 3, 1);
         ((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41774_(1);
         // 90-tick cooldown, 4.5 seconds, on essence, named since the last one leaves an empty hand.
         if (entity instanceof Player _player)
            _player.m_36335_().m_41524_(YoureSeeingDungeonsModItems.ESSENCE.get(), 90);
         // The essence use and cooldown happen now, but the removal and spawn run later. The
         // lambda captures world and the coordinates, so whatever stands at (x, y, z) when it runs
         // is removed.
         YoureSeeingDungeonsMod.queueServerWork(5, () -> {
			world.m_46961_(new BlockPos(x, y, z), false);
			if (world instanceof ServerLevel _level) {
			   Entity entityToSpawn = new HermitSkeletonMiniBossEntity(YoureSeeingDungeonsModEntities.HERMIT_SKELETON_MINI_BOSS.get(), _level);
			   // Yaw and pitch are 0 here, and 0 also goes to the two calls below; m_6518_ runs
			   // only for Mob instances, before m_7967_ adds the entity.
			   entityToSpawn.m_7678_(x + 0.25, y, z - 0.25, 0, 0);
			   entityToSpawn.m_5618_(0);
			   entityToSpawn.m_5616_(0);
			   if (entityToSpawn instanceof Mob _mobToSpawn)
			      _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			   world.m_7967_(entityToSpawn);
			}
		 });
      }
   }
}

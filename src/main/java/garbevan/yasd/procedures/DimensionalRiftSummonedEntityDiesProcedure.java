/*
 * Ends a summoned entity's presence in two stages. Right away it passes the entity to m_146870_()
 * when its level's m_5776_() is false, and on a ServerLevel it emits 25 particles at the entity's
 * position. Then it queues one task for 20 ticks later. That task plays a sound, sends one message
 * to the server's player list and drops rewards at the call-time x, y, z. The task keeps world, x,
 * y, z and entity, so those references must still work when it runs.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.init.YoureSeeingDungeonsModBlocks;
import garbevan.yasd.init.YoureSeeingDungeonsModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

public class DimensionalRiftSummonedEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before anything is queued, so there are no particles, sound,
		// message or rewards.
		if (entity == null)
			return;
		if (!entity.f_19853_.m_5776_())
			entity.m_146870_();
		// Nothing is emitted unless world is a ServerLevel. The particle calls take their position
		// from the entity, not from the x, y, z arguments.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 25, 0, 0, 0, 1);
		// Everything below runs 20 ticks later. The lambda keeps the entity
		// reference, so the sound position is read when that work runs, not at call time, and it
		// may differ from x, y, z.
		YoureSeeingDungeonsMod.queueServerWork(20, () -> {
			// Only one of the two sound calls runs, chosen by m_5776_(). The first passes a null
			// player and a BlockPos built from the entity's current doubles. The second takes the
			// raw doubles plus a trailing false.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.death")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.death")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (!world.m_5776_()) {
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(Component.m_237113_("\u00A7aThe Broken Barrier between worlds has been closed"), false);
			}
			// These three orbs are always dropped when world is a Level and m_5776_() is false: 30
			// + 40 + 30 = 100 experience, placed at the x, y, z given at call time.
			if (world instanceof Level _level && !_level.m_5776_()) {
				ExperienceOrb entityToSpawn = new ExperienceOrb(_level, x, y, z, 30);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof Level _level && !_level.m_5776_()) {
				ExperienceOrb entityToSpawn = new ExperienceOrb(_level, x, y, z, 40);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof Level _level && !_level.m_5776_()) {
				ExperienceOrb entityToSpawn = new ExperienceOrb(_level, x, y, z, 30);
				_level.m_7967_(entityToSpawn);
			}
			// Math.random() returns a value in [0, 1), so this branch runs 70% of the time. It
			// adds two orbs (30 + 40 = 70, for 170 experience in total), four DESPAIR_BLOCK stacks
			// and three MUCUS_TICKET stacks. Each stack holds a single item and is placed at x, y,
			// z.
			if (Math.random() < 0.7) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ExperienceOrb entityToSpawn = new ExperienceOrb(_level, x, y, z, 30);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof Level _level && !_level.m_5776_()) {
					ExperienceOrb entityToSpawn = new ExperienceOrb(_level, x, y, z, 40);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModBlocks.DESPAIR_BLOCK.get()));
					// All seven item entities in this branch get the same m_32010_(10) call before
					// m_7967_ adds them.
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModBlocks.DESPAIR_BLOCK.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModBlocks.DESPAIR_BLOCK.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModBlocks.DESPAIR_BLOCK.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.MUCUS_TICKET.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.MUCUS_TICKET.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.MUCUS_TICKET.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		});
	}
}

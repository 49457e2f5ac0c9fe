/*
 * Cleans up after a dimensional rift dies: the entity is discarded on the server and a burst of
 * particles is sent at once. The rest is handed to queueServerWork with 10. That work plays a
 * dragon-death sound at the entity's position, sends a chat message to all players, then drops
 * experience and items at x, y, z. The guaranteed drops are 140 experience in four orbs, one mucus
 * ticket, one to ten dark essence and one dark portal key. With chance 0.7 a bonus follows:
 * another 140 experience, four despair blocks and two more mucus tickets.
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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

public class DimensionalRiftEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!entity.f_19853_.m_5776_())
			entity.m_146870_();
		// 25 particles with zero spread and speed 1 appear at the entity's position.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 25, 0, 0,
					0, 1);
		// The lambda captures world, x, y, z and the entity. The sound reads the entity's
		// coordinates after it was discarded above, while every drop uses x, y, z.
		YoureSeeingDungeonsMod.queueServerWork(10, () -> {
			{
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.death")),
								SoundSource.NEUTRAL, 1, 1);
					else
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.death")),
								SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Goes to every player's chat rather than the action bar, since the overlay flag is
			// false. It is skipped when no server is running.
			if (!world.m_5776_()) {
				MinecraftServer _server = ServerLifecycleHooks.getCurrentServer();
				if (_server != null)
					_server.m_6846_().m_240416_(
							Component.m_237113_("\u00A7aThe Broken Barrier between worlds has been closed"),
							(false));
			}
			if (world instanceof Level _level && !_level.m_5776_()) {
				// Four orbs worth 30, 40, 30 and 40 give 140 experience in all.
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
			if (world instanceof Level _level && !_level.m_5776_()) {
				ExperienceOrb entityToSpawn = new ExperienceOrb(_level, x, y, z, 40);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof Level _level && !_level.m_5776_()) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
						new ItemStack(YoureSeeingDungeonsModItems.MUCUS_TICKET.get()));
				// Each dropped item gets a pickup delay of 10.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// The bound is rolled again from a fresh random source on every check, so the loop
			// runs while the index stays below each new roll in 1..10. Rolls of 7, 3 and 2 give
			// two essence, and the count is always between one and ten.
			for (int index0 = 0; index0 < (int) Mth.m_216263_(RandomSource.m_216327_(), 1, 10); index0++) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							new ItemStack(YoureSeeingDungeonsModItems.DARK_ESSENCE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (world instanceof Level _level && !_level.m_5776_()) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
						new ItemStack(YoureSeeingDungeonsModItems.DARK_PORTAL_KEY.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// With probability 0.7, three orbs (30, 40, 30) and a final 40 add another 140
			// experience, plus four despair block items and two mucus tickets.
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
					ExperienceOrb entityToSpawn = new ExperienceOrb(_level, x, y, z, 30);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof Level _level && !_level.m_5776_()) {
					// Each despair block drops as its block item, one per item entity.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							new ItemStack(YoureSeeingDungeonsModBlocks.DESPAIR_BLOCK.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							new ItemStack(YoureSeeingDungeonsModBlocks.DESPAIR_BLOCK.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							new ItemStack(YoureSeeingDungeonsModBlocks.DESPAIR_BLOCK.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							new ItemStack(YoureSeeingDungeonsModBlocks.DESPAIR_BLOCK.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							new ItemStack(YoureSeeingDungeonsModItems.MUCUS_TICKET.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							new ItemStack(YoureSeeingDungeonsModItems.MUCUS_TICKET.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof Level _level && !_level.m_5776_()) {
					ExperienceOrb entityToSpawn = new ExperienceOrb(_level, x, y, z, 40);
					_level.m_7967_(entityToSpawn);
				}
			}
		});
	}
}

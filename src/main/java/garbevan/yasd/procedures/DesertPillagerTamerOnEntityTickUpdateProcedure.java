/*
 * Drives random per-call abilities of a mob, all gated on at least one Player being found in a box
 * built from the given coordinates and 18 per axis. Inside that gate three independent rolls run
 * on each call: one summons two silverfish with particles, one applies a GODS_SHIELD effect with
 * matching particles, and one, when the sky check at (x, y, z) also passes, plays spell particles
 * and sound and queues a chain of up to five delayed pufferfish spawns above the mob. The queued
 * tasks capture the entity and world, read the entity's position again when they run, and each
 * stops the chain if the entity no longer passes m_6084_.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.init.YoureSeeingDungeonsModMobEffects;
import garbevan.yasd.init.YoureSeeingDungeonsModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Pufferfish;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DesertPillagerTamerOnEntityTickUpdateProcedure {
	/**
	 * Called once per tick update of the tamer. Spawns, particles and sounds read the entity's
	 * position again on every use; the player box and the sky check use x, y and z.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any world query, since every branch reads its position.
		if (entity == null)
			return;
		// Everything below, including the shield and pufferfish rolls, sits inside this block, so
		// with no player in the box nothing happens on this call.
		if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 18, 18, 18), e -> true).isEmpty()) {
			// The first three factors give 0.1 × 0.2 × 0.1 = 0.002, about once per 500 calls; the
			// last factor always holds because Math.random() is below 1, so ten times it is below
			// 10.
			if ((Math.random() < 0.1) && (Math.random() < 0.2) && (Math.random() < 0.1) && (((Math.random()) * 10) <= 10)) {
				if (world instanceof ServerLevel _level) {
					// Each silverfish spawn needs a ServerLevel; on any other LevelAccessor it is
					// skipped while the rest of the method still runs. The spawn point is one
					// block above the mob.
					Entity entityToSpawn = new Silverfish(EntityType.f_20523_, _level);
					entityToSpawn.m_7678_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), world.m_213780_().m_188501_() * 360, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				// A second identical spawn, so a successful roll yields two silverfish at the same
				// spot.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Silverfish(EntityType.f_20523_, _level);
					entityToSpawn.m_7678_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), world.m_213780_().m_188501_() * 360, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				// All four particle calls in this method share the arguments 30, 0, 0.1, 0, 0.2
				// and differ only in particle type and height.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175826_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 30, 0, 0.1, 0, 0.2);
			}
		// Independent of the silverfish roll: 0.1 × 0.2 × 0.5 × 0.5 = 0.005 per call, so both can
		// fire on the same call.
		if ((Math.random() < 0.1) && (Math.random() < 0.2) && (Math.random() < 0.5) && (Math.random() < 0.5) && (((Math.random()) * 10) <= 10)) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(YoureSeeingDungeonsModParticleTypes.GODS_SHIELD_PARTICLE.get(), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 30, 0, 0.1, 0, 0.2);
			// Duration 80 with amplifier 0 and both boolean flags false; the visible cue comes
			// from the particle burst just above.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(YoureSeeingDungeonsModMobEffects.GODS_SHIELD.get(), 80, 0, false, false));
		}
		// Chance 0.1 × 0.2 × 0.2 = 0.004, and the block at the passed coordinates must also pass
		// m_46861_; the random factors come first, so the world check only runs after they all
		// succeed.
		if ((Math.random() < 0.1) && (Math.random() < 0.2) && (Math.random() < 0.2) && (((Math.random()) * 10) <= 10) && world.m_46861_(new BlockPos(x, y, z))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123769_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 30, 0, 0.1, 0, 0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175829_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 30, 0, 0.1, 0, 0.2);
			if (world instanceof Level _level) {
				// Both branches play the same sound with category HOSTILE, volume 0.4 and pitch
				// 0.6; m_5776_ only decides which of the two calls is made.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")), SoundSource.HOSTILE, 0.4f, 0.6f);
				} else {
					_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")), SoundSource.HOSTILE, 0.4f, 0.6f, false);
				}
			}
			// Drops a staggered series of pufferfish above the tamer while it stays alive
			YoureSeeingDungeonsMod.queueServerWork(60, () -> {
				// The first delay is 60 and each later step adds 10, so the spawns fall at 60, 70,
				// 80, 90 and 100 in queueServerWork's units. Each step queues the next only after
				// its own m_6084_ check passes, so one failed check ends the chain.
				if (entity.m_6084_()) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
						// Offsets are 1 to 2 on x and z and 5 to 6 on y, taken from where the
						// entity is when the task runs, not where it was when queued.
						entityToSpawn.m_7678_((entity.m_20185_() + (Math.random() * 1 + 1)), (entity.m_20186_() + (Math.random() * 1 + 5)), (entity.m_20189_() + (Math.random() * 1 + 1)),
								world.m_213780_().m_188501_() * 360, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					YoureSeeingDungeonsMod.queueServerWork(10, () -> {
						if (entity.m_6084_()) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
								// The only spawn on the opposite side: Math.random() * -1 + -1
								// lies in (-2, -1], so x and z shift by -1 to -2.
								entityToSpawn.m_7678_((entity.m_20185_() + (Math.random() * -1 + -1)), (entity.m_20186_() + (Math.random() * 1 + 5)),
										(entity.m_20189_() + (Math.random() * -1 + -1)), world.m_213780_().m_188501_() * 360, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
							YoureSeeingDungeonsMod.queueServerWork(10, () -> {
								if (entity.m_6084_()) {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
										entityToSpawn.m_7678_((entity.m_20185_() + (Math.random() * 1 + 1)), (entity.m_20186_() + (Math.random() * 1 + 5)),
												(entity.m_20189_() + (Math.random() * 1 + 1)), world.m_213780_().m_188501_() * 360, 0);
										if (entityToSpawn instanceof Mob _mobToSpawn)
											_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
										world.m_7967_(entityToSpawn);
									}
									YoureSeeingDungeonsMod.queueServerWork(10, () -> {
										if (entity.m_6084_()) {
											if (world instanceof ServerLevel _level) {
												Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
												entityToSpawn.m_7678_((entity.m_20185_() + (Math.random() * 1 + 1)), (entity.m_20186_() + (Math.random() * 1 + 5)),
														(entity.m_20189_() + (Math.random() * 1 + 1)), world.m_213780_().m_188501_() * 360, 0);
												if (entityToSpawn instanceof Mob _mobToSpawn)
													_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
												world.m_7967_(entityToSpawn);
											}
											YoureSeeingDungeonsMod.queueServerWork(10, () -> {
												// The last step queues nothing further, so one
												// successful roll spawns at most five pufferfish.
												if (entity.m_6084_()) {
													if (world instanceof ServerLevel _level) {
														Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
														entityToSpawn.m_7678_((entity.m_20185_() + (Math.random() * 1 + 1)), (entity.m_20186_() + (Math.random() * 1 + 5)),
																(entity.m_20189_() + (Math.random() * 1 + 1)), world.m_213780_().m_188501_() * 360, 0);
														if (entityToSpawn instanceof Mob _mobToSpawn)
															_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
														world.m_7967_(entityToSpawn);
													}
												}
											});
										}
									});
								}
							});
						}
					});
				}
			});
		}
		}
	}
}

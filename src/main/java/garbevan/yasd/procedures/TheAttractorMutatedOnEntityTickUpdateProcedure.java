/*
 * Runs one tick of the mutated attractor: a rare split sequence that needs a player nearby, mucus
 * laid at its position, and an effect while it stands in a bright block. The split spawns an
 * attractor at once and schedules two later stages 35 ticks apart through queueServerWork. Each
 * step runs only while the entity is alive and costs it 2 damage, so one split can cost up to 6
 * health and yield two attractors and two emaciated creatures. The delayed lambdas capture world,
 * entity and the original x, y, z, so particles follow the entity's current position while delayed
 * sounds play where the split began. The mucus and light checks run on every call, apart from the
 * split.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.entity.EmanciatedCreatureEntity;
import garbevan.yasd.entity.TheAttractorEntity;
import garbevan.yasd.init.YoureSeeingDungeonsModBlocks;
import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.init.YoureSeeingDungeonsModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Per-tick behaviour of the mutated attractor. It rarely splits off more creatures while hurting
 * itself, lays mucus, and gains an effect in a block that gives off strong light.
 */
public class TheAttractorMutatedOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A player must be inside the 32-block box centred on (x, y, z), 16 each way. The random
		// chain 0.15 × 0.2 × 0.2 × 0.09 (random() * 10 <= 0.9) gives about 0.054% per call,
		// roughly once in 1,850 calls while a player is near.
		if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), (32), (32), (32)), e -> true).isEmpty() && Math.random() < 0.15 && Math.random() < 0.2 && Math.random() < 0.2
				&& Math.random() * 10 <= 0.9) {
			if (world instanceof ServerLevel _level) {
				// The first attractor appears at once at the parent's position, with yaw, body and
				// head rotation 0 and a downward velocity of 0.1.
				Entity entityToSpawn = new TheAttractorEntity(YoureSeeingDungeonsModEntities.THE_ATTRACTOR.get(), _level);
				entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, -0.1, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// Each split step costs 2 damage, and the parent pays this one before the first delay.
			entity.m_6469_(DamageSource.f_19317_, 2);
			// Stage two runs 35 ticks later only if the parent is still alive, so killing it in
			// between cancels the rest of the sequence.
			YoureSeeingDungeonsMod.queueServerWork(35, () -> {
				if (entity.m_6084_()) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new TheAttractorEntity(YoureSeeingDungeonsModEntities.THE_ATTRACTOR.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, -0.1, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new EmanciatedCreatureEntity(YoureSeeingDungeonsModEntities.EMANCIATED_CREATURE.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, -0.1, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// This sound uses the captured x, y, z, the spot where the split
							// started, not the entity's current position.
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")), SoundSource.HOSTILE, (float) 0.3, (float) 0.6);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")), SoundSource.HOSTILE, (float) 0.3, (float) 0.6, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(YoureSeeingDungeonsModParticleTypes.MUCUS_PARTICLE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 10, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 10, 0.1, 0.05, 0.1, 0.11);
					// Second 2 damage; with the first, the parent has lost 4 health by this point.
					entity.m_6469_(DamageSource.f_19317_, 2);
					// The third stage follows another 35 ticks on, again only while the entity is
					// alive, and spawns only an emaciated creature.
					YoureSeeingDungeonsMod.queueServerWork(35, () -> {
						if (entity.m_6084_()) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new EmanciatedCreatureEntity(YoureSeeingDungeonsModEntities.EMANCIATED_CREATURE.get(), _level);
								entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
								entityToSpawn.m_5618_(0);
								entityToSpawn.m_5616_(0);
								entityToSpawn.m_20334_(0, -0.1, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(YoureSeeingDungeonsModParticleTypes.MUCUS_PARTICLE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 10, 0, 0,
										0, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 10, 0.1, 0.05, 0.1, 0.11);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")),
											SoundSource.HOSTILE, (float) 0.3, (float) 0.6);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")), SoundSource.HOSTILE, (float) 0.3, (float) 0.6,
											false);
								}
							}
							entity.m_6469_(DamageSource.f_19317_, 2);
						}
					});
				}
			});
			// Immediate feedback at the split's start; this mucus burst uses a downward y spread
			// of -0.1 and speed 0.1, unlike the delayed bursts.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(YoureSeeingDungeonsModParticleTypes.MUCUS_PARTICLE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 10, 0, -0.1, 0, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 10, 0.1, 0.05, 0.1, 0.11);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")), SoundSource.HOSTILE, (float) 0.3, (float) 0.6);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")), SoundSource.HOSTILE, (float) 0.3, (float) 0.6, false);
				}
			}
		}
		// Mucus is laid only when the block about 0.3 below is not empty and passes the state
		// check, and the block at (x, y, z) is empty. It goes at the entity's block position with
		// flag 3, which updates neighbours and sends the change to clients.
		if (!world.m_46859_(new BlockPos(x, y - 0.3, z)) && world.m_8055_(new BlockPos(x, y - 0.3, z)).m_60815_()
				&& world.m_46859_(new BlockPos(x, y, z))) {
			world.m_7731_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (YoureSeeingDungeonsModBlocks.MUCUS.get()).m_49966_(), 3);
		}
		// In a block giving off light 12 or higher, the entity gets a 60-tick effect at amplifier
		// 0. It is reapplied on each call while the condition holds, so it lasts up to 3 seconds
		// after the entity leaves.
		if (world.m_8055_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
				.getLightEmission(world, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) >= 12 && entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 0, (true), (true)));
	}
}

/*
 * Runs a timed event when the despair cluster block is placed. It plays a growl and sets the
 * shared MUCUS_ENABLED map variable, then starts a chain of queued server tasks, each of which
 * queues the next. Those tasks show alternating particle bursts at the block. The last task
 * broadcasts a message and spawns four mutated attractors around the block. It then removes the
 * block and grants the reality_marble advancement to every player in the level. The order of the
 * whole sequence comes only from the nesting, so any step inserted mid-chain shifts everything
 * after it.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.entity.TheAttractorMutatedEntity;
import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.init.YoureSeeingDungeonsModParticleTypes;
import garbevan.yasd.network.YoureSeeingDungeonsModVariables;

import java.util.ArrayList;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

public class DespairClusterBlockActivatedBlockIsPlacedByProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The server plays the sound to nearby players with no excluded source, while the client
		// plays it locally. Either way the volume is 10 and the pitch 0.5, an octave below normal.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.BLOCKS, 10, 0.5f);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.BLOCKS, 10, 0.5f,
						false);
			}
		}
		// The flag is written on the object returned by get and then synced from there. The sync
		// must follow the write, or the old value is what gets sent.
		YoureSeeingDungeonsModVariables.MapVariables.get(world).MUCUS_ENABLED = true;
		YoureSeeingDungeonsModVariables.MapVariables.get(world).syncData(world);
		// Staggered particle bursts, then the mutated attractors appear and every player in this level gets the advancement
		YoureSeeingDungeonsMod.queueServerWork(1, () -> {
			// Each of the 16 bursts sends 15 particles at the block's corner coordinates, spread
			// 0.2, 0.8 and 0.2 on x, y and z, at speed 1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 15, 0.2, 0.8, 0.2, 1);
			YoureSeeingDungeonsMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(YoureSeeingDungeonsModParticleTypes.DARK_LOOK_PARTICLE.get(), x, y, z, 15, 0.2, 0.8, 0.2, 1);
				YoureSeeingDungeonsMod.queueServerWork(2, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(YoureSeeingDungeonsModParticleTypes.MUCUS_PARTICLE.get(), x, y, z, 15, 0.2, 0.8, 0.2, 1);
					YoureSeeingDungeonsMod.queueServerWork(2, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 15, 0.2, 0.8, 0.2, 1);
						YoureSeeingDungeonsMod.queueServerWork(2, () -> {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(YoureSeeingDungeonsModParticleTypes.DARK_LOOK_PARTICLE.get(), x, y, z, 15, 0.2, 0.8, 0.2, 1);
							YoureSeeingDungeonsMod.queueServerWork(2, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(YoureSeeingDungeonsModParticleTypes.MUCUS_PARTICLE.get(), x, y, z, 15, 0.2, 0.8, 0.2, 1);
								YoureSeeingDungeonsMod.queueServerWork(2, () -> {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(YoureSeeingDungeonsModParticleTypes.DARK_LOOK_PARTICLE.get(), x, y, z, 15, 0.2, 0.8, 0.2, 1);
									YoureSeeingDungeonsMod.queueServerWork(2, () -> {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(YoureSeeingDungeonsModParticleTypes.MUCUS_PARTICLE.get(), x, y, z, 15, 0.2, 0.8, 0.2, 1);
										YoureSeeingDungeonsMod.queueServerWork(2, () -> {
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 15, 0.2, 0.8, 0.2, 1);
											YoureSeeingDungeonsMod.queueServerWork(2, () -> {
												if (world instanceof ServerLevel _level)
													_level.m_8767_(YoureSeeingDungeonsModParticleTypes.DARK_LOOK_PARTICLE.get(), x, y, z, 15, 0.2, 0.8, 0.2, 1);
												YoureSeeingDungeonsMod.queueServerWork(2, () -> {
													if (world instanceof ServerLevel _level)
														_level.m_8767_(YoureSeeingDungeonsModParticleTypes.MUCUS_PARTICLE.get(), x, y, z, 15, 0.2, 0.8, 0.2, 1);
													YoureSeeingDungeonsMod.queueServerWork(2, () -> {
														if (world instanceof ServerLevel _level)
															_level.m_8767_(YoureSeeingDungeonsModParticleTypes.DARK_LOOK_PARTICLE.get(), x, y, z, 15, 0.2, 0.8, 0.2, 1);
														YoureSeeingDungeonsMod.queueServerWork(2, () -> {
															if (world instanceof ServerLevel _level)
																_level.m_8767_(YoureSeeingDungeonsModParticleTypes.MUCUS_PARTICLE.get(), x, y, z, 15, 0.2, 0.8, 0.2, 1);
															YoureSeeingDungeonsMod.queueServerWork(2, () -> {
																if (world instanceof ServerLevel _level)
																	_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 15, 0.2, 0.8, 0.2, 1);
																YoureSeeingDungeonsMod.queueServerWork(2, () -> {
																	if (world instanceof ServerLevel _level)
																		_level.m_8767_(YoureSeeingDungeonsModParticleTypes.DARK_LOOK_PARTICLE.get(), x, y,
																				z, 15, 0.2, 0.8, 0.2, 1);
																	// This last task shows the final mucus burst and
																	// broadcasts the message. It spawns the four
																	// attractors, removes the block and awards the
																	// advancement, in that order.
																	YoureSeeingDungeonsMod.queueServerWork(1, () -> {
																		if (world instanceof ServerLevel _level)
																			_level.m_8767_(YoureSeeingDungeonsModParticleTypes.MUCUS_PARTICLE.get(), x, y,
																					z, 15, 0.2, 0.8, 0.2, 1);
																		if (!world.m_5776_()) {
																			MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
																			if (_mcserv != null)
																				_mcserv.m_6846_().m_240416_(Component.m_237113_(
																						"\u00A7cThe reality has been unified again... The Dark creatures are already accepted by this reality"),
																						false);
																		}
																		// The four spawns differ only in the signs of their
																		// x and z offsets, which cover the +x+z, +x−z, −x+z
																		// and −x−z quadrants. As a result one attractor
																		// lands on each side of the block.
																		if (world instanceof ServerLevel _level) {
																			Entity entityToSpawn = new TheAttractorMutatedEntity(YoureSeeingDungeonsModEntities.THE_ATTRACTOR_MUTATED.get(), _level);
																			// Each offset is Math.random() times a span, so x
																			// and z shift by 0 to under 10 and y rises by 0 to
																			// under 3. For example, random values of 0.5, 0.2
																			// and 0.9 give (x+5, y+0.6, z+9).
																			entityToSpawn.m_7678_(x + Math.random() * 10, y + Math.random() * 3, z + Math.random() * 10, 0, 0);
																			// Body and head yaw are set to 0 and velocity is
																			// zeroed, so every attractor starts facing the same
																			// way and at rest.
																			entityToSpawn.m_5618_(0);
																			entityToSpawn.m_5616_(0);
																			entityToSpawn.m_20334_(0, 0, 0);
																			// The spawn is finalized with the local difficulty
																			// at the entity's block position, as a summoned mob.
																			if (entityToSpawn instanceof Mob _mobToSpawn)
																				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
																			world.m_7967_(entityToSpawn);
																		}
																		if (world instanceof ServerLevel _level) {
																			Entity entityToSpawn = new TheAttractorMutatedEntity(YoureSeeingDungeonsModEntities.THE_ATTRACTOR_MUTATED.get(), _level);
																			entityToSpawn.m_7678_(x + Math.random() * 10, y + Math.random() * 3, z - Math.random() * 10, 0, 0);
																			entityToSpawn.m_5618_(0);
																			entityToSpawn.m_5616_(0);
																			entityToSpawn.m_20334_(0, 0, 0);
																			if (entityToSpawn instanceof Mob _mobToSpawn)
																				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
																			world.m_7967_(entityToSpawn);
																		}
																		if (world instanceof ServerLevel _level) {
																			Entity entityToSpawn = new TheAttractorMutatedEntity(YoureSeeingDungeonsModEntities.THE_ATTRACTOR_MUTATED.get(), _level);
																			entityToSpawn.m_7678_(x - Math.random() * 10, y + Math.random() * 3, z + Math.random() * 10, 0, 0);
																			entityToSpawn.m_5618_(0);
																			entityToSpawn.m_5616_(0);
																			entityToSpawn.m_20334_(0, 0, 0);
																			if (entityToSpawn instanceof Mob _mobToSpawn)
																				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
																			world.m_7967_(entityToSpawn);
																		}
																		if (world instanceof ServerLevel _level) {
																			Entity entityToSpawn = new TheAttractorMutatedEntity(YoureSeeingDungeonsModEntities.THE_ATTRACTOR_MUTATED.get(), _level);
																			entityToSpawn.m_7678_(x - Math.random() * 10, y + Math.random() * 3, z - Math.random() * 10, 0, 0);
																			entityToSpawn.m_5618_(0);
																			entityToSpawn.m_5616_(0);
																			entityToSpawn.m_20334_(0, 0, 0);
																			if (entityToSpawn instanceof Mob _mobToSpawn)
																				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
																			world.m_7967_(entityToSpawn);
																		}
																		// The block is removed without drops only after all
																		// four spawns.
																		world.m_46961_(new BlockPos(x, y, z), false);
																		// The loop runs over a copy of the level's player
																		// list, so changes to that list while advancements
																		// are awarded cannot disturb the iteration. Only
																		// ServerPlayer entries are handled.
																		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
																			if (entityiterator instanceof ServerPlayer _player) {
																				Advancement _adv = _player.f_8924_.m_129889_()
																						.m_136041_(new ResourceLocation("youre_seeing_dungeons:reality_marble"));
																				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
																				// A player who already has the advancement is
																				// skipped. Otherwise every remaining criterion is
																				// awarded one by one, which completes it however
																				// many criteria it has.
																				if (!_ap.m_8193_()) {
																					for (String criteria : _ap.m_8219_())
																						_player.m_8960_().m_135988_(_adv, criteria);
																				}
																			}
																		}
																	});
																});
															});
														});
													});
												});
											});
										});
									});
								});
							});
						});
					});
				});
			});
		});
	}
}

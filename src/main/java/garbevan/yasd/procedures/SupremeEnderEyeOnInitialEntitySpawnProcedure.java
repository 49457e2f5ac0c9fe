/*
 * The spawned eye sets off a timed attack through nested queueServerWork calls. A growl plays at
 * its own position, after 5 its motion is set to (0, 0.3, 0), and after 30 more a first wave
 * sweeps every entity in a box of half-size 64 / 2d = 32.0 around the spawn point x, y, z. That
 * wave queues the second one 120 later, and the second queues the removal after a random 400 to
 * 800. In each wave, every chosen target gets sparks at itself and at the eye, then 30 later a
 * lightning bolt at its position and a hit from DamageSource.f_19306_. The eye's position is read
 * at each step, so its sparks follow where it has moved.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.init.YoureSeeingDungeonsModParticleTypes;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs when the eye spawns: a growl, a rise, two waves of sparks and lightning on nearby mobs,
 * then the eye is removed after a random delay.
 */
public class SupremeEnderEyeOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The growl uses the eye's coordinates, not the x, y, z arguments, at volume 2
					// and pitch 0.7.
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.PLAYERS, 2, 0.7f);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.PLAYERS, 2, 0.7f, false);
				}
			}
		}
		YoureSeeingDungeonsMod.queueServerWork(5, () -> {
			// the eye rises before striking
			entity.m_20256_(new Vec3(0, 0.3, 0));
			YoureSeeingDungeonsMod.queueServerWork(30, () -> {
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Every entity in the box is taken (filter e -> true) and sorted ascending by
					// m_20238_ against the center; the sort only sets the order in which targets
					// are queued.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Players, item entities and experience orbs fall into empty branches. The
						// last test passes any entity that is not a TamableAnimal, living or not,
						// and any entity of MobType f_21641_ or f_21642_; a TamableAnimal for
						// which m_21824_ is true passes only through one of those two types.
						if (entityiterator instanceof Player) {
						} else if (entityiterator instanceof ItemEntity) {
						} else if (entityiterator instanceof ExperienceOrb) {
						} else if ((entityiterator instanceof LivingEntity _entity && _entity.m_6336_() == MobType.f_21641_) || (entityiterator instanceof LivingEntity _livingEntity0 && _livingEntity0.m_6336_() == MobType.f_21642_)
								|| !(entityiterator instanceof TamableAnimal _tamIsTame0 && _tamIsTame0.m_21824_())) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(YoureSeeingDungeonsModParticleTypes.ELECTRIC_SPARK.get(), (entityiterator.m_20185_() + 0), (entityiterator.m_20186_() + 0.5), (entityiterator.m_20189_() + 0), 20, 0, 0, 0, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(YoureSeeingDungeonsModParticleTypes.ELECTRIC_SPARK.get(), (entity.m_20185_() + 0), (entity.m_20186_() + 0), (entity.m_20189_() + 0), 20, 0, 0, 0, 0.1);
							// Each target gets its own delayed step that reads the target's
							// position when it runs, so a target that moved during those 30 is
							// struck where it now is.
							YoureSeeingDungeonsMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
									entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
									entityToSpawn.m_20874_(true);
									if (!world.m_5776_())
										world.m_7967_(entityToSpawn);
								}
								// Damage is the value m_216263_ gives for 5 and 10, plus 5, cast
								// to float.
								entityiterator.m_6469_(DamageSource.f_19306_, (float) (Mth.m_216263_(RandomSource.m_216327_(), 5, 10) + 5));
							});
						}
					}
				}
				// Queued right after the first wave's loop, so the second wave starts 120 after
				// the first, and the first wave's bolts land 30 into that wait.
				YoureSeeingDungeonsMod.queueServerWork(120, () -> {
					{
						final Vec3 _center = new Vec3(x, y, z);
						// The box is searched afresh, so entities that arrived or left since the
						// first wave are taken as they now are.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
							} else if (entityiterator instanceof ItemEntity) {
							} else if (entityiterator instanceof ExperienceOrb) {
							} else if ((entityiterator instanceof LivingEntity _entity && _entity.m_6336_() == MobType.f_21641_) || (entityiterator instanceof LivingEntity _livingEntity0 && _livingEntity0.m_6336_() == MobType.f_21642_)
									|| !(entityiterator instanceof TamableAnimal _tamIsTame0 && _tamIsTame0.m_21824_())) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(YoureSeeingDungeonsModParticleTypes.ELECTRIC_SPARK.get(), (entityiterator.m_20185_() + 0), (entityiterator.m_20186_() + 0.5), (entityiterator.m_20189_() + 0), 20, 0, 0, 0, 0.1);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(YoureSeeingDungeonsModParticleTypes.ELECTRIC_SPARK.get(), (entity.m_20185_() + 0), (entity.m_20186_() + 0), (entity.m_20189_() + 0), 20, 0, 0, 0, 0.1);
								YoureSeeingDungeonsMod.queueServerWork(30, () -> {
									if (world instanceof ServerLevel _level) {
										LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
										entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
										entityToSpawn.m_20874_(true);
										if (!world.m_5776_())
											world.m_7967_(entityToSpawn);
									}
									// Math.random() lies in [0, 1), so this damage runs from 15 up
									// to but not including 25.
									entityiterator.m_6469_(DamageSource.f_19306_, (float) (Math.random() * 10 + 15));
								});
							}
						}
					}
					// The cast truncates the random delay, e.g. 612.9 becomes 612, and the removal
					// is queued only once the second wave's step runs.
					YoureSeeingDungeonsMod.queueServerWork((int) (Mth.m_216263_(RandomSource.m_216327_(), 400, 800)), () -> {
						// The eye is removed only on the server side.
						if (!entity.f_19853_.m_5776_())
							entity.m_146870_();
					});
				});
			});
		});
	}
}

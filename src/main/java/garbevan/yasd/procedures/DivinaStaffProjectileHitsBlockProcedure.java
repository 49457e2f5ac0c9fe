/*
 * Handles a projectile striking a block. Everything is centred on immediatesourceentity's position
 * except the delayed arrow cleanup, which is centred on x, y, z. First, every LivingEntity within
 * 16 blocks except sourceentity gets two effects. Then come a particle burst and three lightning
 * bolts. Next, two loops fire 45 spectral arrows from above and queue ten cleanups, each 100 ticks
 * out. Last, a one-tick task removes the projectile and gives entity one more effect.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.init.YoureSeeingDungeonsModMobEffects;
import garbevan.yasd.init.YoureSeeingDungeonsModParticleTypes;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.SpectralArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DivinaStaffProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// If any of the three entities is null, nothing happens. All later positions are read from
		// immediatesourceentity, and the exclusion below uses sourceentity.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		{
			final Vec3 _center = new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_());
			// Inflating a zero-size box by 16 gives a cube spanning 32 blocks on each axis, not a
			// sphere, so corner entities up to about 27.7 blocks away are included. Every entity
			// type is collected and non-living ones are filtered out below. Sorting by squared
			// distance changes only the order; every match gets the same effects.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// The check compares references, so only sourceentity is left out. entity, if
				// living and inside the cube, is affected here and again in the one-tick task.
				if (!((entityiterator) == (sourceentity))) {
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100, 0, false, false));
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(YoureSeeingDungeonsModMobEffects.HEATWAVE.get(), 200, 0, false, false));
				}
			}
		}
		// The particles are spread 0.2 on x and z but 2 on y, so the burst is a tall, thin column
		// above and below the projectile.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(YoureSeeingDungeonsModParticleTypes.LIGHT_PARTICLE.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
					immediatesourceentity.m_20189_(), 15, 0.2, 2, 0.2, 0.3);
		if (world instanceof ServerLevel _level) {
			// Math.random() * 2 + 3 lies in [3, 5). This bolt lands 3 to 5 blocks toward -x and 3
			// to 5 toward +z; for example, a draw of 0.5 gives an offset of 4. The second bolt
			// lands on the projectile and the third mirrors the first toward +x and -z, so all
			// three lie on a diagonal line.
			Entity entityToSpawn = new LightningBolt(EntityType.f_20465_, _level);
			entityToSpawn.m_7678_(immediatesourceentity.m_20185_() - (Math.random() * 2 + 3), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_() + Math.random() * 2 + 3, 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, -0.2, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_mobToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new LightningBolt(EntityType.f_20465_, _level);
			// This bolt is placed exactly at the projectile, so it strikes the impact point
			// itself.
			entityToSpawn.m_7678_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, -0.2, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_mobToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new LightningBolt(EntityType.f_20465_, _level);
			entityToSpawn
					.m_7678_(immediatesourceentity.m_20185_() + Math.random() * 2 + 3, immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_() - (Math.random() * 2 + 3), 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, -0.2, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_mobToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(entityToSpawn);
		}
		// Five rounds, each adding five arrows and one cleanup, for 25 arrows. Every arrow starts
		// 3 to 5 blocks above the projectile, with its horizontal offset set by its own formula.
		for (int index0 = 0; index0 < 5; index0++) {
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, float damage, int knockback) {
						// Every arrow is built the same way through a throwaway anonymous helper,
						// passing 5 to m_36781_ and 1 to m_36735_.
						AbstractArrow entityToSpawn = new SpectralArrow(EntityType.f_20478_, level);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, 5, 1);
				// x + r*2 - 3 with r in [0, 1) gives an offset in [-3, -1), and z - (r*2 + 3)
				// gives [-5, -3). With r = 0.5 this arrow starts 2 blocks toward -x and 4 toward
				// -z.
				_entityToSpawn.m_6034_(immediatesourceentity.m_20185_() + Math.random() * 2 - 3, immediatesourceentity.m_20186_() + Math.random() * 2 + 3,
						immediatesourceentity.m_20189_() - (Math.random() * 2 + 3));
				// The direction (0, -0.2, 0) aims the arrow straight down; 0.4f and 0.1f are
				// passed as the last two arguments.
				_entityToSpawn.m_6686_(0, -0.2, 0, 0.4f, 0.1f);
				projectileLevel.m_7967_(_entityToSpawn);
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, float damage, int knockback) {
						AbstractArrow entityToSpawn = new SpectralArrow(EntityType.f_20478_, level);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, 5, 1);
				// z - (r*2 - 3) gives an offset in (1, 3], so this arrow sits 3 to 5 toward +x and
				// 1 to 3 toward +z. With r = 0.5 that is 4 and 2.
				_entityToSpawn.m_6034_(immediatesourceentity.m_20185_() + Math.random() * 2 + 3, immediatesourceentity.m_20186_() + Math.random() * 2 + 3,
						immediatesourceentity.m_20189_() - (Math.random() * 2 - 3));
				_entityToSpawn.m_6686_(0, -0.2, 0, 0.4f, 0.1f);
				projectileLevel.m_7967_(_entityToSpawn);
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, float damage, int knockback) {
						AbstractArrow entityToSpawn = new SpectralArrow(EntityType.f_20478_, level);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, 5, 1);
				// This one combines the -x range [-3, -1) with the +z range (1, 3].
				_entityToSpawn.m_6034_(immediatesourceentity.m_20185_() + Math.random() * 2 - 3, immediatesourceentity.m_20186_() + Math.random() * 2 + 3,
						immediatesourceentity.m_20189_() - (Math.random() * 2 - 3));
				_entityToSpawn.m_6686_(0, -0.2, 0, 0.4f, 0.1f);
				projectileLevel.m_7967_(_entityToSpawn);
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, float damage, int knockback) {
						AbstractArrow entityToSpawn = new SpectralArrow(EntityType.f_20478_, level);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, 5, 1);
				// The +0 ranges keep this arrow within 2 blocks: x offset in [0, 2) and z offset
				// in (-2, 0].
				_entityToSpawn.m_6034_(immediatesourceentity.m_20185_() + Math.random() * 2 + 0, immediatesourceentity.m_20186_() + Math.random() * 2 + 3,
						immediatesourceentity.m_20189_() - (Math.random() * 2 + 0));
				_entityToSpawn.m_6686_(0, -0.2, 0, 0.4f, 0.1f);
				projectileLevel.m_7967_(_entityToSpawn);
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, float damage, int knockback) {
						AbstractArrow entityToSpawn = new SpectralArrow(EntityType.f_20478_, level);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, 5, 1);
				_entityToSpawn.m_6034_(immediatesourceentity.m_20185_() + Math.random() * 2 + 3, immediatesourceentity.m_20186_() + Math.random() * 2 + 3,
						immediatesourceentity.m_20189_() - (Math.random() * 2 + 3));
				_entityToSpawn.m_6686_(0, -0.2, 0, 0.4f, 0.1f);
				projectileLevel.m_7967_(_entityToSpawn);
			}
			// One cleanup is queued per round, each 100 ticks later. It is centred on the hit
			// coordinates x, y, z rather than the projectile and reaches 15 blocks. It removes
			// every spectral arrow in range, including arrows from other sources, while arrows
			// that end up outside the box remain.
			YoureSeeingDungeonsMod.queueServerWork(100, () -> {
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof SpectralArrow && !entityiterator.f_19853_.m_5776_())
							entityiterator.m_146870_();
					}
				}
			});
		}
		// Five more rounds of four arrows, all in the same +x, -z quadrant (offsets 3 to 5 on both
		// axes), for 20 more arrows and 45 in total. Each round also queues a cleanup, so ten
		// cleanups in all run 100 ticks after the hit over the same 15-block box.
		for (int index1 = 0; index1 < 5; index1++) {
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, float damage, int knockback) {
						AbstractArrow entityToSpawn = new SpectralArrow(EntityType.f_20478_, level);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, 5, 1);
				_entityToSpawn.m_6034_(immediatesourceentity.m_20185_() + Math.random() * 2 + 3, immediatesourceentity.m_20186_() + Math.random() * 2 + 3,
						immediatesourceentity.m_20189_() - (Math.random() * 2 + 3));
				_entityToSpawn.m_6686_(0, -0.2, 0, 0.4f, 0.1f);
				projectileLevel.m_7967_(_entityToSpawn);
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, float damage, int knockback) {
						AbstractArrow entityToSpawn = new SpectralArrow(EntityType.f_20478_, level);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, 5, 1);
				_entityToSpawn.m_6034_(immediatesourceentity.m_20185_() + Math.random() * 2 + 3, immediatesourceentity.m_20186_() + Math.random() * 2 + 3,
						immediatesourceentity.m_20189_() - (Math.random() * 2 + 3));
				_entityToSpawn.m_6686_(0, -0.2, 0, 0.4f, 0.1f);
				projectileLevel.m_7967_(_entityToSpawn);
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, float damage, int knockback) {
						AbstractArrow entityToSpawn = new SpectralArrow(EntityType.f_20478_, level);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, 5, 1);
				_entityToSpawn.m_6034_(immediatesourceentity.m_20185_() + Math.random() * 2 + 3, immediatesourceentity.m_20186_() + Math.random() * 2 + 3,
						immediatesourceentity.m_20189_() - (Math.random() * 2 + 3));
				_entityToSpawn.m_6686_(0, -0.2, 0, 0.4f, 0.1f);
				projectileLevel.m_7967_(_entityToSpawn);
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, float damage, int knockback) {
						AbstractArrow entityToSpawn = new SpectralArrow(EntityType.f_20478_, level);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, 5, 1);
				_entityToSpawn.m_6034_(immediatesourceentity.m_20185_() + Math.random() * 2 + 3, immediatesourceentity.m_20186_() + Math.random() * 2 + 3,
						immediatesourceentity.m_20189_() - (Math.random() * 2 + 3));
				_entityToSpawn.m_6686_(0, -0.2, 0, 0.4f, 0.1f);
				projectileLevel.m_7967_(_entityToSpawn);
			}
			YoureSeeingDungeonsMod.queueServerWork(100, () -> {
				{
					// Arrows start around immediatesourceentity, but this box is centred on x, y,
					// z. If those two points differ, the cube covers a different area from where
					// the arrows fell.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof SpectralArrow && !entityiterator.f_19853_.m_5776_())
							entityiterator.m_146870_();
					}
				}
			});
		}
		// The projectile is removed one tick later, not immediately, so it stays in the world
		// until then. At that point entity also receives the same effect as the area
		// pass, for 60 ticks (3 seconds).
		YoureSeeingDungeonsMod.queueServerWork(1, () -> {
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
			// This effect lasts 60 ticks, shorter than the 100-tick dose from the area pass, and
			// it applies whether or not entity was inside the 16-block cube.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 0, false, false));
		});
	}
}

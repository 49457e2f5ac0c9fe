/*
 * Each call makes two independent rare rolls around x, y, z. The first ignites every entity that
 * is not fire-immune within 27 blocks and sets it alight again twice after delays. The second
 * schedules chains of downward-moving sparks entities at x, y, z. Both rolls search the same box
 * and sort the hits by squared distance to the centre, so entities are handled nearest first.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.entity.SparksEntity;
import garbevan.yasd.init.YoureSeeingDungeonsModEntities;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LivingSparks2OnEntityTickUpdateProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // Each random()*10 <= k test passes with a chance of k/10, so this roll succeeds with a
        // chance of 0.1 × 0.1 × 0.5 = 0.005 per call.
        if (Math.random() * 10 <= 1 && Math.random() * 10 <= 1 && Math.random() * 10 <= 5) {
            Vec3 _center = new Vec3(x, y, z);
            // Inflating a zero-size box by 27 gives a 54-block cube. The e -> true filter keeps
            // every entity, including the calling entity if it lies inside.
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(27), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
            for (Entity entityiterator : _entfound) {
                if (!entityiterator.m_5825_()) {
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 30, 3, 3, 3, 1);
                    // Fire is set to 10 and set again after 20 and then 40 delay units, so a
                    // target that put the fire out is reignited.
                    entityiterator.m_20254_(10);
                    YoureSeeingDungeonsMod.queueServerWork(20, () -> {
                        entityiterator.m_20254_(10);
                        YoureSeeingDungeonsMod.queueServerWork(20, () -> {
                            entityiterator.m_20254_(10);
                        });
                    });
                }
            }
        }
        // Independent of the first roll, with a chance of 0.1 × 0.1 × 0.3 = 0.003.
        if (Math.random() * 10 <= 1 && Math.random() * 10 <= 1 && Math.random() * 10 <= 3) {
            Vec3 _center = new Vec3(x, y, z);
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(27), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
            for (Entity entityiterator : _entfound) {
                // Nothing filters these targets; each found entity only multiplies the effect.
                // With five entities in range, five particle bursts go out and five chains each
                // spawn four sparks, 20 in total.
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(ParticleTypes.f_123771_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 30, 3, 3, 3, 1);
                YoureSeeingDungeonsMod.queueServerWork(20, () -> {
                    if (world instanceof ServerLevel _level) {
                        Entity entityToSpawn = new SparksEntity(YoureSeeingDungeonsModEntities.SPARKS.get(), _level);
                        // The spark is placed at x, y, z with rotation 0 and given a downward
                        // velocity of 0.3.
                        entityToSpawn.m_7678_(x, y, z, 0, 0);
                        entityToSpawn.m_5618_(0);
                        entityToSpawn.m_5616_(0);
                        entityToSpawn.m_20334_(0, -0.3, 0);
                        // If the spark is a Mob, it is finalized as MOB_SUMMONED with the local
                        // difficulty before it is added to the world.
                        if (entityToSpawn instanceof Mob _mobToSpawn)
                            _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                        world.m_7967_(entityToSpawn);
                    }
                    // The next spark is queued after this one, so in each chain the four spawns
                    // are spaced 20 apart.
                    YoureSeeingDungeonsMod.queueServerWork(20, () -> {
                        if (world instanceof ServerLevel _level) {
                            Entity entityToSpawn = new SparksEntity(YoureSeeingDungeonsModEntities.SPARKS.get(), _level);
                            entityToSpawn.m_7678_(x, y, z, 0, 0);
                            entityToSpawn.m_5618_(0);
                            entityToSpawn.m_5616_(0);
                            entityToSpawn.m_20334_(0, -0.3, 0);
                            if (entityToSpawn instanceof Mob _mobToSpawn)
                                _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                            world.m_7967_(entityToSpawn);
                        }
                        YoureSeeingDungeonsMod.queueServerWork(20, () -> {
                            if (world instanceof ServerLevel _level) {
                                Entity entityToSpawn = new SparksEntity(YoureSeeingDungeonsModEntities.SPARKS.get(), _level);
                                entityToSpawn.m_7678_(x, y, z, 0, 0);
                                entityToSpawn.m_5618_(0);
                                entityToSpawn.m_5616_(0);
                                entityToSpawn.m_20334_(0, -0.3, 0);
                                if (entityToSpawn instanceof Mob _mobToSpawn)
                                    _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                                world.m_7967_(entityToSpawn);
                            }
                            YoureSeeingDungeonsMod.queueServerWork(20, () -> {
                                if (world instanceof ServerLevel _level) {
                                    Entity entityToSpawn = new SparksEntity(YoureSeeingDungeonsModEntities.SPARKS.get(), _level);
                                    entityToSpawn.m_7678_(x, y, z, 0, 0);
                                    entityToSpawn.m_5618_(0);
                                    entityToSpawn.m_5616_(0);
                                    entityToSpawn.m_20334_(0, -0.3, 0);
                                    if (entityToSpawn instanceof Mob _mobToSpawn)
                                        _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                                    world.m_7967_(entityToSpawn);
                                }
                            });
                        });
                    });
                });
            }
        }
    }
}

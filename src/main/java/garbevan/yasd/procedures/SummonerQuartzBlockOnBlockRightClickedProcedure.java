/*
 * Handles a right click on the block. When the entity holds LOCKEY and, as a ServerPlayer, passes
 * the dungeons_explorer advancement test, the position goes to m_46961_, the key's item gets a
 * cooldown and the key takes 25 damage. A chain of queueServerWork calls then strikes four
 * lightning bolts, emits particles, spawns a LightCritterEntity and plays a sound. Holding the key
 * without the advancement only sends a red message. Each queued step captures world and x, y, z,
 * so later steps act on the clicked position and read nothing from the block.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.entity.LightCritterEntity;
import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.init.YoureSeeingDungeonsModItems;
import garbevan.yasd.init.YoureSeeingDungeonsModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SummonerQuartzBlockOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An entity that is not a LivingEntity is tested against ItemStack.f_41583_, so only a
		// living holder of LOCKEY gets past; each held-item read below uses the same fallback.
		if ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == YoureSeeingDungeonsModItems.LOCKEY.get())) {
			if ((entity instanceof ServerPlayer _serverPlayer) && _serverPlayer.f_19853_ instanceof ServerLevel) {
				// The advancement is looked up by its ResourceLocation on the player's server. The
				// same test is repeated, negated, after this block to pick the failure message.
				if (_serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_explorer"))).m_8193_()) {
					world.m_46961_(new BlockPos(x, y, z), false);
					// 32 * 50 = 1600 is the cooldown for the item type read here, before the
					// damage step, so it applies to the key's item even if the stack then breaks.
					if (entity instanceof Player)
						((Player) entity).m_36335_().m_41524_((((entity instanceof LivingEntity _livEnt1) ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_()), 32 * 50);
					// the key may take damage and break on use
					ItemStack heldItem = (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_);
					// Damages the key by 25. If that breaks it, the stack loses one and the damage
					// is set back to 0.
					if (heldItem.m_220157_(25, RandomSource.m_216327_(), null)) {
						heldItem.m_41774_(1);
						heldItem.m_41721_(0);
					}
					// lightning around the block, then the light critter spawns
					YoureSeeingDungeonsMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level) {
							LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
							// BlockPos floors its double arguments, so with x = 10 and z = 10 this
							// bolt targets block (10, 9). The four offsets give (10, 9), (9, 10),
							// (9, 9) and (10, 10), a 2 by 2 square that includes the clicked
							// block.
							entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 0.5), y, (z - 0.5))));
							entityToSpawn.m_20874_(true);
							if (!world.m_5776_())
								world.m_7967_(entityToSpawn);
						}
						YoureSeeingDungeonsMod.queueServerWork(5, () -> {
							if (world instanceof ServerLevel _level) {
								LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
								entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x - 0.5), y, (z + 0.5))));
								entityToSpawn.m_20874_(true);
								if (!world.m_5776_())
									world.m_7967_(entityToSpawn);
							}
							// This step and the next are both queued from the same step with delay
							// 5, so the third and fourth bolts are siblings rather than one after
							// the other.
							YoureSeeingDungeonsMod.queueServerWork(5, () -> {
								if (world instanceof ServerLevel _level) {
									LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
									entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x - 0.5), y, (z - 0.5))));
									entityToSpawn.m_20874_(true);
									if (!world.m_5776_())
										world.m_7967_(entityToSpawn);
								}
							});
							YoureSeeingDungeonsMod.queueServerWork(5, () -> {
								if (world instanceof ServerLevel _level) {
									LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
									entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 0.5), y, (z + 0.5))));
									entityToSpawn.m_20874_(true);
									if (!world.m_5776_())
										world.m_7967_(entityToSpawn);
								}
								YoureSeeingDungeonsMod.queueServerWork(5, () -> {
									if (world instanceof ServerLevel _level) {
										// Five particles with zero spread and speed 1, at the
										// first bolt's offset.
										_level.m_8767_(ParticleTypes.f_123813_, (x + 0.5), y, (z - 0.5), 5, 0, 0, 0, 1);
									}
									YoureSeeingDungeonsMod.queueServerWork(15, () -> {
										if (world instanceof ServerLevel _level) {
											Entity entityToSpawn = new LightCritterEntity(YoureSeeingDungeonsModEntities.LIGHT_CRITTER.get(), _level);
											// The critter is placed at the exact x, y, z, not
											// floored, with a yaw of the random value times 360.
											entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
											// Only Mob instances get m_6518_ with MOB_SUMMONED and
											// the m_6436_ value for their position, and that call
											// comes before m_7967_ adds the entity.
											if (entityToSpawn instanceof Mob _mobToSpawn)
												_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
											world.m_7967_(entityToSpawn);
										}
										// 35 LIGHT_PARTICLE particles, spread 1 on each axis and
										// speed 0.3, one block above the first bolt's offset.
										if (world instanceof ServerLevel _level)
											_level.m_8767_(YoureSeeingDungeonsModParticleTypes.LIGHT_PARTICLE.get(), (x + 0.5), (y + 1), (z - 0.5), 35, 1, 1, 1, 0.3);
										{
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													// Both branches look the sound up from
													// ForgeRegistries by name on each run and play it at
													// volume 1 and pitch 0.1.
													_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.parrot.imitate.wither")), SoundSource.NEUTRAL, 1, 0.1f);
												} else {
													_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.parrot.imitate.wither")), SoundSource.NEUTRAL, 1, 0.1f, false);
												}
											}
										}
									});
								});
							});
						});
					});
				}
			}
			// This recomputes the advancement test rather than using an else, so a holder that is
			// not a ServerPlayer also lands here; only a Player gets the message, and only when
			// m_5776_ is false.
			if (!((entity instanceof ServerPlayer _serverPlayer) && _serverPlayer.f_19853_ instanceof ServerLevel && _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_explorer"))).m_8193_())) {
				if (entity instanceof Player && !((Player) entity).f_19853_.m_5776_())
					((Player) entity).m_5661_(Component.m_237113_("§cYou aren\'t a dungeons explorer!"), false);
			}
		}
	}
}

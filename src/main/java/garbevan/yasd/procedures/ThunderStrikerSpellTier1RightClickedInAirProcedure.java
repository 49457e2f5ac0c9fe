/*
 * Runs when a tier-1 thunder spell item is right-clicked. A player on the server who has completed
 * the dungeons_seeker advancement strikes every nearby entity except themselves, dropped items,
 * item frames and experience orbs. Each target gets particles, a lightning bolt, damage and fire,
 * nearest first, and players are skipped when the spells-affect-players game rule is off. The item
 * is then spent and put on cooldown, and if the spells-fail rule is on, a rift may also spawn. Any
 * other player gets only a 200-tick cooldown and a message.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.entity.DimensionalRiftEntity;
import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.init.YoureSeeingDungeonsModGameRules;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThunderStrikerSpellTier1RightClickedInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// True only for a ServerPlayer in a ServerLevel whose dungeons_seeker advancement is
		// complete; the closing block repeats this test negated, so one cast takes one of the two
		// paths.
		if (entity instanceof ServerPlayer
				&& (entity instanceof ServerPlayer _plr0 && entity.f_19853_ instanceof ServerLevel
						&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_()
								.m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_seeker"))).m_8193_())) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Growing a zero-size box by 17 gives a 34-block cube, not a sphere, so a mob 17
				// blocks off on both x and z (about 24 blocks away) is still hit. The filter
				// accepts everything, so the caster is in the list and must be skipped below.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The game rule is read again for every entity; when true, players are valid
					// targets too.
					if (world.m_6106_().m_5470_().m_46207_(YoureSeeingDungeonsModGameRules.DOSPELLSAFFECTPLAYERS)) {
						if (!(entityiterator == entity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame)
								&& !(entityiterator instanceof ExperienceOrb)) {
							// The particle count truncates 20 to just under 30, giving 20 to 29
							// particles with 0.1 spread and 0.2 speed.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_175830_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										(int) (Math.random() * 10 + 20), 0.1, 0.1, 0.1, 0.2);
							if (world instanceof ServerLevel _level) {
								LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
								// The bolt goes to the block the target is in, not its exact spot:
								// a target at x 10.7, z -3.4 gives block 10, -4.
								entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
								// The bolt is visual only, so the damage and fire below are what
								// actually hurt the target.
								entityToSpawn.m_20874_(true);
								_level.m_7967_(entityToSpawn);
							}
							// Damage ranges from 8 up to but not including 16, and the fire lasts
							// 4 to 13 seconds after truncation.
							entityiterator.m_6469_(DamageSource.f_19306_, (float) (Math.random() * 8 + 8));
							entityiterator.m_20254_((int) (Math.random() * 10 + 4));
						}
					}
					// Same effects as the branch above, but players are also skipped, so a game
					// rule set to false protects every player, not just the caster.
					if (!world.m_6106_().m_5470_().m_46207_(YoureSeeingDungeonsModGameRules.DOSPELLSAFFECTPLAYERS)) {
						if (!(entityiterator == entity) && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)
								&& !(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer) && !(entityiterator instanceof ItemFrame)) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_175830_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										(int) (Math.random() * 10 + 20), 0.1, 0.1, 0.1, 0.2);
							if (world instanceof ServerLevel _level) {
								LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
								entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
								entityToSpawn.m_20874_(true);
								_level.m_7967_(entityToSpawn);
							}
							entityiterator.m_6469_(DamageSource.f_19306_, (float) (Math.random() * 8 + 8));
							entityiterator.m_20254_((int) (Math.random() * 10 + 4));
						}
					}
				}
			}
			// Outside creative (no instabuild), the stack loses one item and the cooldown uses 320.
			// In creative, nothing is consumed and 40 is used instead.
			if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
				itemstack.m_41774_(1);
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((itemstack).m_41720_(), 320);
			}
			if (entity instanceof Player _plr3 ? _plr3.m_150110_().f_35937_ : false) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((itemstack).m_41720_(), 40);
			}
			if (world.m_6106_().m_5470_().m_46207_(YoureSeeingDungeonsModGameRules.DOSPELLSFAIL)) {
				// Math.random() is under 1, so this is random ≤ 0.02, about a 2% chance per cast.
				// A failure never cancels the strike, since it is checked afterwards.
				if (Math.random() * 10 <= 0.2) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new DimensionalRiftEntity(YoureSeeingDungeonsModEntities.DIMENSIONAL_RIFT.get(), _level);
						// The rift spawns at the passed-in x, y, z, not at the caster's position,
						// with a random yaw of 0 to 360.
						entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
						// Only a Mob gets spawn setup, using the difficulty at the rift's block
						// position.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						// Added to the world only after it has been positioned and set up.
						world.m_7967_(entityToSpawn);
					}
				}
			}
		}
		// Entities that are not players fall in here too, but both actions below need a Player, so
		// they do nothing.
		if (!(entity instanceof ServerPlayer && (entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_seeker"))).m_8193_()))) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((itemstack).m_41720_(), 200);
			// The message goes to the action bar, and only from the server side.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7aNeeds Dungeons Seeker advancement to be used"), (true));
		}
	}
}

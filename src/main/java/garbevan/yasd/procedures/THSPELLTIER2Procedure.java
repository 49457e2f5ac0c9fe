/*
 * Casts an area spell from an item, but only for a caster who has completed the dungeons_seeker
 * advancement. If that check passes, every entity in a cube around (x, y, z) may be slowed, shown
 * sound, particle and block-break effects, and damaged by a share of its own health. The caster is
 * granted magical_blood. The item then goes on a 300-tick cooldown, may lose one from its stack,
 * and may spawn a dimensional rift when the DOSPELLSFAIL rule is on. If the check fails, only a
 * 200-tick cooldown and an action-bar hint apply; on the client the check is always false, so a
 * client-side call only takes this branch.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.entity.DimensionalRiftEntity;
import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.init.YoureSeeingDungeonsModGameRules;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class THSPELLTIER2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Only a ServerPlayer in a ServerLevel can pass this test; any other caster, a client-side
		// player included, drops through to the refusal branch at the bottom.
		if (((entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel)
				? _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_seeker"))).m_8193_()
				: false)) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// Collects every entity, the caster included, in a 30-block cube (a zero-size box
				// at the centre inflated by 15 on each side) and sorts it nearest first by squared
				// distance; the order only decides which entity is handled first.
				List<Entity> _entfound = world
						.m_6443_(Entity.class,
								new AABB(_center, _center).m_82400_(15), e -> true)
						.stream().sorted(Comparator.comparingDouble((Entity _ent) -> _ent.m_20238_(_center))).collect(Collectors.toList());
				// Each entity goes to at most one of the two effect blocks below, chosen by the
				// game rule, and both blocks skip the caster.
				for (Entity entityiterator : _entfound) {
					// The grant sits inside the loop, so it is tried once per found entity and
					// does nothing once the first pass completes it; if the list is empty, nothing
					// is granted.
					if (entity instanceof ServerPlayer _player) {
						AdvancementProgress advancementProgress = _player.m_8960_()
								.m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:magical_blood")));
						if (!advancementProgress.m_8193_()) {
							// Awards every remaining criterion, which completes the advancement.
							for (String criteria : advancementProgress.m_8219_()) {
								_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:magical_blood")), criteria);
							}
						}
					}
					// This block and the next are mutually exclusive on DOSPELLSAFFECTPLAYERS.
					// With the rule off, players are spared. With it on, only the caster, orbs,
					// dropped items and frames are skipped. Keep both bodies in step when changing the effect.
					if (!world.m_6106_().m_5470_().m_46207_(YoureSeeingDungeonsModGameRules.DOSPELLSAFFECTPLAYERS) && entityiterator != entity && !(entityiterator instanceof ExperienceOrb)
							&& !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer) && !(entityiterator instanceof ItemFrame)) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// On the server the sound is sent with a null player, so no nearby
								// player is left out; a client instance plays it only locally.
								_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.hit")), SoundSource.AMBIENT, (float) 0.2, (float) 0.6);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.hit")), SoundSource.AMBIENT, (float) 0.2, (float) 0.6, false);
							}
						}
						// Slowness at amplifier 1 (level II) for 180 ticks, flagged ambient and
						// visible.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 180, 1, (true), (true)));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175827_, entityiterator.m_20185_() + 0.5, entityiterator.m_20186_() + 0.5, entityiterator.m_20189_() + 0.5, 10, 0, 0, 0, 0.1);
						// Level event 2001 shows the break effect of the block state whose id is
						// passed, placed half a block up inside the entity.
						world.m_46796_(2001, new BlockPos(entityiterator.m_20185_() + (0), entityiterator.m_20186_() + 0.5, entityiterator.m_20189_() + (0)),
								Block.m_49956_(Blocks.f_152551_.m_49966_()));
						// Damage scales with current health: a living entity at 20 health takes 20
						// / 3.25 ≈ 6.15, and one at 6.5 takes 2.
						entityiterator.m_6469_(DamageSource.f_19322_, (float) ((entityiterator instanceof LivingEntity _livent ? _livent.m_21223_() : -1) / 3.25));
					}
					// With the rule on, players other than the caster become valid targets; the
					// body is the same as the block above.
					if (world.m_6106_().m_5470_().m_46207_(YoureSeeingDungeonsModGameRules.DOSPELLSAFFECTPLAYERS) && entityiterator != entity && !(entityiterator instanceof ExperienceOrb)
							&& !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame)) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.hit")), SoundSource.AMBIENT, (float) 0.2, (float) 0.6);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.hit")), SoundSource.AMBIENT, (float) 0.2, (float) 0.6, false);
							}
						}
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 180, 1, (true), (true)));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175827_, entityiterator.m_20185_() + 0.5, entityiterator.m_20186_() + 0.5, entityiterator.m_20189_() + 0.5, 10, 0, 0, 0, 0.1);
						world.m_46796_(2001, new BlockPos(entityiterator.m_20185_() + (0), entityiterator.m_20186_() + 0.5, entityiterator.m_20189_() + (0)),
								Block.m_49956_(Blocks.f_152551_.m_49966_()));
						entityiterator.m_6469_(DamageSource.f_19322_, (float) ((entityiterator instanceof LivingEntity _livent ? _livent.m_21223_() : -1) / 3.25));
					}
				}
			}
			// The 300-tick (15 s) cooldown covers the whole item type and is applied once, after
			// the loop, however many entities were hit.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 300);
			// 60% chance to take one item from the stack.
			if (Math.random() < 0.6) {
				itemstack.m_41774_(1);
			}
			if (world.m_6106_().m_5470_().m_46207_(YoureSeeingDungeonsModGameRules.DOSPELLSFAIL)) {
				// random() * 10 <= 0.2 is the same as random() <= 0.02, about a 2% chance per
				// successful cast.
				if (Math.random() * 10 <= 0.2) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new DimensionalRiftEntity(YoureSeeingDungeonsModEntities.DIMENSIONAL_RIFT.get(), _level);
						// Placed at the spell centre with a random yaw in [0, 360) and zero pitch.
						entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
			}
		}
		// This is the exact negation of the gate above, so each call runs exactly one of the two
		// branches.
		if (!((entity instanceof ServerPlayer _plr7 && _plr7.f_19853_ instanceof ServerLevel)
				? _plr7.m_8960_().m_135996_(_plr7.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_seeker"))).m_8193_()
				: false)) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 200);
			// Skipping the client keeps the hint from showing twice; the true flag sends it to the
			// action bar instead of chat.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
				_player.m_5661_(Component.m_237113_("\u00A7aNeeds Dungeons Seeker advancement to be used"), true);
			}
		}
	}
}

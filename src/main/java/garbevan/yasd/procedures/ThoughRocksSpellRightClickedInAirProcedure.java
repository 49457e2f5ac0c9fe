/*
 * Handles the rocks spell item used in the air. For a server-side player who has completed
 * dungeons_seeker, every entity near the given position is damaged in proportion to its current
 * health, given an effect, and shown particles, a level event and a dripstone hit sound. The
 * caster, experience orbs, dropped items and item frames are always excluded, and players are
 * included only when the DOSPELLSAFFECTPLAYERS game rule is on. After the area pass, the item goes
 * on cooldown, may be consumed, and may summon a dimensional rift. Callers who fail the gate get a
 * cooldown and an action-bar message.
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

public class ThoughRocksSpellRightClickedInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Gate: the caster must be a ServerPlayer in a ServerLevel with dungeons_seeker complete.
		// The whole area pass below depends on it.
		if (entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_seeker"))).m_8193_()) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// A zero-size box at the centre is inflated by 9 on every side, giving an 18-block
				// cube from x-9 to x+9 (and likewise in y and z). The results are sorted nearest
				// first by squared distance, which only sets the order in which targets are hit.
				// The caster is in the list and is filtered out below.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(9.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The two branches test the player rule in opposite ways, so at most one of
					// them runs per entity. This one handles the rule-off case and skips Player,
					// ServerPlayer and ItemFrame targets.
					if (!world.m_6106_().m_5470_().m_46207_(YoureSeeingDungeonsModGameRules.DOSPELLSAFFECTPLAYERS) && entityiterator != entity && !(entityiterator instanceof ExperienceOrb)
							&& !(entityiterator instanceof ItemEntity) && !((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer) || (entityiterator instanceof ItemFrame))) {
						if (world instanceof Level _level) {
							// On the server, the sound is broadcast with no excluded player. On a
							// client, it is only played locally, with no distance delay.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.hit")),
										SoundSource.AMBIENT, 0.2f, 0.6f);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.hit")), SoundSource.AMBIENT, 0.2f, 0.6f, false);
							}
						}
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 1, true, true));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175827_, (entityiterator.m_20185_() + 0.5), (entityiterator.m_20186_() + 0.5), (entityiterator.m_20189_() + 0.5), 10, 0, 0, 0, 0.1);
						world.m_46796_(2001, new BlockPos((entityiterator.m_20185_() + 0.5), (entityiterator.m_20186_() + 0.5), (entityiterator.m_20189_() + 0.5)),
								Block.m_49956_(Blocks.f_152551_.m_49966_()));
						// Damage is current health divided by 3.75, so a mob at 20 health takes
						// about 5.33 and one at 6 health takes 1.6. Repeated casts therefore hit a
						// weakened target for less.
						entityiterator.m_6469_(DamageSource.f_19322_, (float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / 3.75));
					}
					// damage players too
					if (world.m_6106_().m_5470_().m_46207_(YoureSeeingDungeonsModGameRules.DOSPELLSAFFECTPLAYERS) && entityiterator != entity && !(entityiterator instanceof ExperienceOrb)
							&& !(entityiterator instanceof ItemEntity) && !((entityiterator instanceof ItemFrame))) {
						// With the rule on, players are also targets. They receive the same
						// damage, level event, particles, effect and sound as in the first branch,
						// only in a different order.
						entityiterator.m_6469_(DamageSource.f_19322_, (float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / 3.75));
						world.m_46796_(2001, new BlockPos((entityiterator.m_20185_() + 0.5), (entityiterator.m_20186_() + 0.5), (entityiterator.m_20189_() + 0.5)),
								Block.m_49956_(Blocks.f_152551_.m_49966_()));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175827_, (entityiterator.m_20185_() + 0.5), (entityiterator.m_20186_() + 0.5), (entityiterator.m_20189_() + 0.5), 10, 0, 0, 0, 0.1);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 1, true, true));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.hit")),
										SoundSource.AMBIENT, 0.2f, 0.6f);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.hit")), SoundSource.AMBIENT, 0.2f, 0.6f, false);
							}
						}
					}
				}
			}
			// The 260-tick (13-second) cooldown is set before the consumption roll, so it applies
			// even when the item is not used up.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 260);
			// The item is consumed on about 40% of permitted casts, which averages out to 2.5
			// casts per item.
			if (Math.random() < 0.4) {
				itemstack.m_41774_(1);
			}
			// try to spawn a dimensional rift if the game rule is on
			if (world.m_6106_().m_5470_().m_46207_(YoureSeeingDungeonsModGameRules.DOSPELLSFAIL) && Math.random() * 10 <= 0.2) {
				// The rift roll succeeds for draws at or below 0.02, about a 2% chance, and a rift
				// is only spawned when the world is a ServerLevel.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new DimensionalRiftEntity(YoureSeeingDungeonsModEntities.DIMENSIONAL_RIFT.get(), _level);
					// The rift is placed at the cast position with a random yaw in [0, 360) and
					// zero pitch, then finalised as a summoned mob.
					entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		}
		// This is the negated gate. Failing Players get a 200-tick cooldown, and the server sends
		// the action-bar notice.
		if (!((entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_seeker"))).m_8193_()))) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 200);
			if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
				_player.m_5661_(Component.m_237113_("\u00A7aNeeds Dungeons Seeker advancement to be used"), true);
		}
	}
}

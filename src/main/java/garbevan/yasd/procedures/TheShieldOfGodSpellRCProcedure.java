/*
 * Handles use of the tier-1 shield spell item. A server-side player who has completed the
 * dungeons_seeker advancement gets a timed shield effect and two vanilla effects, and is awarded
 * magical_blood; the item is then shrunk by one and put on cooldown. If the shield is already
 * active, the effects and award are skipped, but the item is still spent. Any caster who fails
 * that check only gets a cooldown and an action-bar message.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.entity.DimensionalRiftEntity;
import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.init.YoureSeeingDungeonsModGameRules;
import garbevan.yasd.init.YoureSeeingDungeonsModMobEffects;
import garbevan.yasd.init.YoureSeeingDungeonsModParticleTypes;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TheShieldOfGodSpellRCProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Gate: the caster must be a ServerPlayer in a ServerLevel whose dungeons_seeker progress
		// is complete. This also binds _plr for the rest of the branch.
		if (entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_seeker"))).m_8193_()) {
			// Casting again while the shield is active neither refreshes nor stacks any of the
			// three effects.
			if (!((entity instanceof LivingEntity _livEnt) && _livEnt.m_21023_(YoureSeeingDungeonsModMobEffects.GODS_SHIELD.get()))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(YoureSeeingDungeonsModMobEffects.GODS_SHIELD.get(), 60, 0));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 2));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 5));
				{
					Advancement _adv = _plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:magical_blood"));
					AdvancementProgress _ap = _plr.m_8960_().m_135996_(_adv);
					// Every remaining criterion is awarded, which completes the advancement, so
					// later casts skip the loop.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_plr.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(YoureSeeingDungeonsModParticleTypes.GODS_SHIELD_PARTICLE.get(), (entity.m_20185_() + 0.5), (entity.m_20186_() + 0.5), (entity.m_20189_() + 0.5), 10, 0, 0, 0, 0.1);
			itemstack.m_41774_(1);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 200);
			// Math.random() * 10 <= 0.2 holds for draws up to 0.02, so a rift appears on about 2%
			// of permitted casts while the rule is on.
			if (world.m_6106_().m_5470_().m_46207_(YoureSeeingDungeonsModGameRules.DOSPELLSFAIL) && Math.random() * 10 <= 0.2) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new DimensionalRiftEntity(YoureSeeingDungeonsModEntities.DIMENSIONAL_RIFT.get(), _level);
					// The rift is placed at the cast position with a random yaw in [0, 360) and
					// zero pitch, then finalised as a summoned mob before it is added to the
					// world.
					entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		}
		// This is the same gate negated, so it covers non-players, non-server players and players
		// without the advancement. For a Player it sets a 200-tick cooldown.
		if (!((entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_seeker"))).m_8193_()))) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 200);
			// The message is sent only on the server side, and the true flag puts it on the action
			// bar instead of in chat.
			if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
				_player.m_5661_(Component.m_237113_("\u00A7aNeeds Dungeons Seeker advancement to be used"), true);
		}
	}
}

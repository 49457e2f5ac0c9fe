/*
 * Handles use of the tier-2 shield spell item for a server-side player who has completed
 * dungeons_seeker. It applies a 160-tick shield and two 80-tick vanilla effects, awards
 * magical_blood, shrinks the stack, and puts both this item and the tier-1 spell item on cooldown.
 * Under the spell-failure game rule there is a small chance that a dimensional rift is summoned at
 * the cast position. A caster who fails the gate gets a shorter cooldown and an action-bar
 * message.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.entity.DimensionalRiftEntity;
import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.init.YoureSeeingDungeonsModGameRules;
import garbevan.yasd.init.YoureSeeingDungeonsModItems;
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

/**
 * Tier-2 shield spell. It uses the same gate and flow as tier 1, with longer durations and a
 * longer cooldown after a cast.
 */
public class TheShieldOfGodSpellTier2RCProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_seeker"))).m_8193_()) {
			// While the shield effect is active, the three effects are not reapplied, so a second
			// cast cannot extend them.
			if (!((entity instanceof LivingEntity _livEnt) && _livEnt.m_21023_(YoureSeeingDungeonsModMobEffects.GODS_SHIELD.get()))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(YoureSeeingDungeonsModMobEffects.GODS_SHIELD.get(), 160, 0));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 80, 2));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 80, 5));
				{
					Advancement _adv = _plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:magical_blood"));
					AdvancementProgress _ap = _plr.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_plr.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			{
				// This award runs on every permitted cast, even when the shield was already active
				// and the block above was skipped. If the first award has already completed the
				// advancement, the done check is true and nothing more is awarded.
				Advancement _adv = _plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:magical_blood"));
				AdvancementProgress _ap = _plr.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_plr.m_8960_().m_135988_(_adv, criteria);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(YoureSeeingDungeonsModParticleTypes.GODS_SHIELD_PARTICLE.get(), (entity.m_20185_() + 0.5), (entity.m_20186_() + 0.5), (entity.m_20189_() + 0.5), 10, 0, 0, 0, 0.1);
			// The stack shrinks by one on every permitted cast, whether or not the effects were
			// applied.
			itemstack.m_41774_(1);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 460);
			// also put the tier 1 spell on cooldown
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(YoureSeeingDungeonsModItems.THE_SHIELD_OF_GOD_SPELL.get(), 350);
			// The random draw must be at or below 0.02, giving about a 2% rift chance per
			// permitted cast when the rule is on.
			if (world.m_6106_().m_5470_().m_46207_(YoureSeeingDungeonsModGameRules.DOSPELLSFAIL) && Math.random() * 10 <= 0.2) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new DimensionalRiftEntity(YoureSeeingDungeonsModEntities.DIMENSIONAL_RIFT.get(), _level);
					// The rift is placed at the given coordinates with a random yaw and zero
					// pitch, and finalised as a summoned mob before being added.
					entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		}
		// This re-tests the gate negated. Failing callers that are Players get a 100-tick
		// cooldown, half the tier-1 denial cooldown.
		if (!((entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_seeker"))).m_8193_()))) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
			// The action-bar message is skipped on the client side, so only the server sends it.
			if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
				_player.m_5661_(Component.m_237113_("\u00A7aNeeds Dungeons Seeker advancement to be used"), true);
		}
	}
}

/*
 * Raises a player's max health by BOOSTEDHEALTHMODIFIER when the token is used in air, while it is
 * below the MAXBOOSTEDHEALTH game rule. It then stores the new value in the mod's player-variables
 * capability and syncs it. Since no stack is passed in, one matching token is removed from the
 * inventory. A missing dungeons_explorer advancement, the health cap and disabled tokens each lead
 * to a cooldown and an action-bar message. The DISABLEHEARTTOKENS test splits every call into
 * exactly one of two paths.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.init.YoureSeeingDungeonsModGameRules;
import garbevan.yasd.init.YoureSeeingDungeonsModItems;
import garbevan.yasd.init.YoureSeeingDungeonsModParticleTypes;
import garbevan.yasd.network.YoureSeeingDungeonsModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class HearthTokenRightClickedInAirProcedure {
	/**
	 * With no stack parameter, the cooldowns and the removal all name HEARTH_TOKEN directly.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_6106_().m_5470_().m_46207_(YoureSeeingDungeonsModGameRules.DISABLEHEARTTOKENS)) {
			// Only the value before the raise is tested, and the test is strict. With cap 40, a
			// player at 40.0 is refused, while one at 35.0 with modifier 10 becomes 45.0.
			if (entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel
					&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_explorer"))).m_8193_()
					&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) >= world.m_6106_().m_5470_().m_46215_(YoureSeeingDungeonsModGameRules.MAXBOOSTEDHEALTH))) {
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
								"attribute @s generic.max_health base set "
										+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) + world.m_6106_().m_5470_().m_46215_(YoureSeeingDungeonsModGameRules.BOOSTEDHEALTHMODIFIER)));
					}
				}
				// Read after the command. On the server the command has already applied, so the
				// capability gets the raised value, for example 30.0 after 20.0 plus 10.
				double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
				// If the entity has no such capability, ifPresent skips both the store and the
				// sync.
				entity.getCapability(YoureSeeingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentMaxHealth = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(YoureSeeingDungeonsModItems.HEARTH_TOKEN.get(), 10);
				if (world.m_5776_())
					Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(YoureSeeingDungeonsModItems.HEARTH_TOKEN.get()));
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(YoureSeeingDungeonsModItems.HEARTH_TOKEN.get());
					// Removes at most one item matching HEARTH_TOKEN by item type, searching the
					// inventory and the crafting grid slots passed as the extra container.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(YoureSeeingDungeonsModParticleTypes.LIGHT_PARTICLE.get(), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 20, 0.1, 0.1, 0.1, 0.5);
				// The first successful use completes the booster advancement; later uses find it
				// done and skip the loop.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:booster"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			// Tests the advancement alone, so a player who has it but sits at the cap gets only
			// the limit message below.
			if (!(entity instanceof ServerPlayer _plr22 && _plr22.f_19853_ instanceof ServerLevel
					&& _plr22.m_8960_().m_135996_(_plr22.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_explorer"))).m_8193_())) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(YoureSeeingDungeonsModItems.HEARTH_TOKEN.get(), 20);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a7aNeeds Dungeons Explorer advancement to be used"), true);
			}
			// Read again after any raise in this call, so a raise that reaches the cap also shows
			// this message and sets a 20-tick cooldown on the same use.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) >= world.m_6106_().m_5470_().m_46215_(YoureSeeingDungeonsModGameRules.MAXBOOSTEDHEALTH)) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(YoureSeeingDungeonsModItems.HEARTH_TOKEN.get(), 20);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a7aEverything has a limit"), true);
			}
		}
		// On the disabled path, the 400-tick cooldown (20 seconds at 20 ticks per second) and the
		// message are the only effects.
		if (world.m_6106_().m_5470_().m_46207_(YoureSeeingDungeonsModGameRules.DISABLEHEARTTOKENS)) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(YoureSeeingDungeonsModItems.HEARTH_TOKEN.get(), 400);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7aHeart Tokens are disabled"), true);
		}
	}
}

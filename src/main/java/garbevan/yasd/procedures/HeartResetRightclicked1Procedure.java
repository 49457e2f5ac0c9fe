/*
 * Lowers a player's max health by the BOOSTEDHEALTHMODIFIER game rule when the held stack is used,
 * using up one item and granting the booster advancement and experience. The DISABLEHEARTTOKENS
 * rule picks between the normal path and a refusal path. Within the normal path, the
 * dungeons_explorer advancement check and the MAXBOOSTEDHEALTH check each add their own cooldown
 * and action-bar message. The health change is a command run as the player, so it only happens on
 * the server.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.init.YoureSeeingDungeonsModGameRules;
import garbevan.yasd.init.YoureSeeingDungeonsModItems;
import garbevan.yasd.init.YoureSeeingDungeonsModParticleTypes;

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

public class HeartResetRightclicked1Procedure {
	/**
	 * Shrinks a boosted max-health base by the BOOSTEDHEALTHMODIFIER game rule. A non-player
	 * entity, a player without the dungeons_explorer advancement, or one whose reset would fall
	 * below 20, the default max health, gets no change. Tokens disabled by rule get only a long
	 * cooldown and a message.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// DISABLEHEARTTOKENS is read here and again below with the opposite test, so each call
		// takes exactly one of the two paths.
		if (!world.m_6106_().m_5470_().m_46207_(YoureSeeingDungeonsModGameRules.DISABLEHEARTTOKENS)) {
			// A non-living entity reads as -1, so the difference stays negative and fails.
			// Example: max health 30.0 with modifier 10 gives 20.0, which passes; 28.0 gives 18.0
			// and the whole reset is skipped.
			if (entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel
					&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_explorer"))).m_8193_()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - world.m_6106_().m_5470_().m_46215_(YoureSeeingDungeonsModGameRules.BOOSTEDHEALTHMODIFIER) >= 20) {
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						// Runs at permission level 4 with the entity as source, so @s is the user.
						// The float max health minus the int rule concatenates as, for example,
						// "base set 20.0", changing the attribute's base value.
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
								"attribute @s generic.max_health base set "
										+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - world.m_6106_().m_5470_().m_46215_(YoureSeeingDungeonsModGameRules.BOOSTEDHEALTHMODIFIER)));
					}
				}
				// Only the stack that was used loses an item; other stacks of the same item in the
				// inventory keep theirs.
				itemstack.m_41774_(1);
				// The item is named, since the last token leaves an empty stack.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(YoureSeeingDungeonsModItems.HEART_RESET.get(), 10);
				if (world.m_5776_())
					Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(YoureSeeingDungeonsModItems.HEART_RESET.get()));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(YoureSeeingDungeonsModParticleTypes.LIGHT_PARTICLE.get(), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 20, 0.1, 0.1, 0.1, 0.5);
				// Awards each criterion still missing, which completes the booster advancement on
				// the first reset; later uses find it done and skip the loop.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:booster"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				// Grants 500 experience points on every reset that passes the checks above.
				if (entity instanceof Player _player)
					_player.m_6756_(500);
			}
			// Negation of the advancement part only, so a use either resets or shows this message,
			// never both.
			if (!(entity instanceof ServerPlayer _plr7 && _plr7.f_19853_ instanceof ServerLevel
					&& _plr7.m_8960_().m_135996_(_plr7.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_explorer"))).m_8193_())) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 20);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a7aNeeds Dungeons Explorer advancement to be used"), true);
			}
			// Max health is read again after any reset in this call and must equal
			// MAXBOOSTEDHEALTH exactly, so a value above the cap never shows this message.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) == world.m_6106_().m_5470_().m_46215_(YoureSeeingDungeonsModGameRules.MAXBOOSTEDHEALTH)) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(YoureSeeingDungeonsModItems.HEART_RESET.get(), 20);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a7aEverything has a limit"), true);
			}
		}
		// 400 ticks is 20 seconds at the normal 20 ticks per second, against 10 or 20 ticks on the
		// enabled path.
		if (world.m_6106_().m_5470_().m_46207_(YoureSeeingDungeonsModGameRules.DISABLEHEARTTOKENS)) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 400);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7aHeart Tokens are disabled"), true);
		}
	}
}

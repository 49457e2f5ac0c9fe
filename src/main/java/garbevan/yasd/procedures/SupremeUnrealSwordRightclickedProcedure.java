/*
 * Handles a right click with the sword, gated by a ServerPlayer's dungeons_explorer advancement.
 * Without it, the player gets a green notice and the item a 2 * 20 = 40 cooldown. With it, the
 * _AbilityCooldown value in the entity's persistent data chooses between firing the ability and
 * giving a 1 * 20 = 20 cooldown with an "On Cooldown..." notice. That value is written by
 * SwordAffinityEffectExpiresProcedure, never here.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.init.YoureSeeingDungeonsModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SupremeUnrealSwordRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// This is the negated copy of the test below, so an entity that is not a ServerPlayer also
		// lands here, though only a Player gets the message and cooldown.
		if (!((entity instanceof ServerPlayer _serverPlayer) && _serverPlayer.f_19853_ instanceof ServerLevel && _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_explorer"))).m_8193_())) {
			if (entity instanceof Player && !((Player) entity).f_19853_.m_5776_())
				((Player) entity).m_5661_(Component.m_237113_("§aNeeds Dungeons Explorer advancement to be used"), true);
			if (entity instanceof Player)
				((Player) entity).m_36335_().m_41524_(itemstack.m_41720_(), 2 * 20);
		}
		if ((entity instanceof ServerPlayer _serverPlayer) && _serverPlayer.f_19853_ instanceof ServerLevel) {
			if (_serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_explorer"))).m_8193_()) {
				// _AbilityCooldown is the value set by SwordAffinityEffectExpiresProcedure. The
				// ability fires only when it is 0 and the player is sneaking. It then sets a 20
				// * 20 = 400 item cooldown and gives a 6 * 20 = 120 SWORD_AFFINITY effect at level
				// 0.
				if ((entity.getPersistentData().m_128459_("_AbilityCooldown")) == 0 && entity.m_6144_()) {
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						// The bolt is placed at the x, y, z arguments, not at a position read from
						// the entity.
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, y, z)));
						entityToSpawn.m_20874_(true);
						if (!world.m_5776_())
							world.m_7967_(entityToSpawn);
					}
					if (entity instanceof Player)
						((Player) entity).m_36335_().m_41524_(itemstack.m_41720_(), 20 * 20);
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(YoureSeeingDungeonsModMobEffects.SWORD_AFFINITY.get(), 6 * 20, 0, true, true));
				}
				// Checked after the branch above, which leaves the value unchanged, so at most one
				// of the two fires per click. A value below 0 fires neither, and a click with
				// m_6144_ false does nothing.
				if ((entity.getPersistentData().m_128459_("_AbilityCooldown")) > 0 && entity.m_6144_()) {
					if (entity instanceof Player && !((Player) entity).f_19853_.m_5776_())
						((Player) entity).m_5661_(Component.m_237113_("§aOn Cooldown..."), true);
					if (entity instanceof Player)
						((Player) entity).m_36335_().m_41524_(itemstack.m_41720_(), 1 * 20);
				}
			}
		}
	}
}

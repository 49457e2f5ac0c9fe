/*
 * Decides whether the rod may be used. It returns true only for a ServerPlayer in a ServerLevel
 * that passes the dungeons_conquerorr check, and any other caller gets false. A failing
 * server-side player is also sent the requirement message.
 */
package garbevan.yasd.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DarkGloomyRodCanUseRangedItemProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// This is the same test as the return below, run first only to send the message.
		if (!((entity instanceof ServerPlayer _plrCldCheck3 && _plrCldCheck3.f_19853_ instanceof ServerLevel) && (entity instanceof ServerPlayer _plr
				? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_conquerorr"))).m_8193_()
				: false))) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7aNeeds Dungeons Conqueror advancement to be used"), (true));
		}
		// A client-side player is never a ServerPlayer, so on the client this always returns
		// false.
		if ((entity instanceof ServerPlayer _plrCldCheck3 && _plrCldCheck3.f_19853_ instanceof ServerLevel) && (entity instanceof ServerPlayer _plr
				? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_conquerorr"))).m_8193_()
				: false)) {
			return true;
		} else {
			return false;
		}
	}
}

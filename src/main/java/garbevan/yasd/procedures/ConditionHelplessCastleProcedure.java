/*
 * Returns whether the entity's server-side player has completed the the_dark_quest advancement,
 * reaching into the integrated server when asked from the client.
 */
package garbevan.yasd.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class ConditionHelplessCastleProcedure {
	// The way to the helpless castle opens with the_dark_quest, which the Mucus Ticket awards.
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ServerPlayer _plr = entity instanceof ServerPlayer _sp ? _sp : null;
		// The screen asks on the client, whose player holds no advancements; in single player the
		// integrated server has the same player with them.
		if (_plr == null && entity.f_19853_.m_5776_()) {
			MinecraftServer _srv = Minecraft.m_91087_().m_91092_();
			// With no server object here, _plr stays null and the answer is false.
			if (_srv != null)
				_plr = _srv.m_6846_().m_11259_(entity.m_20148_());
		}
		// Any entity that does not resolve to a ServerPlayer, such as a mob, yields false.
		return _plr != null && _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:the_dark_quest"))).m_8193_();
	}
}

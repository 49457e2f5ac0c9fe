/*
 * Decides whether the ranged item may be used. It returns true only for a ServerPlayer in a
 * ServerLevel whose progress on the advancement "youre_seeing_dungeons:dungeons_explorer" reports
 * m_8193_() as true. Any other Player gets a message and false.
 */
package garbevan.yasd.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DivinaStaffCanUseRangedItemProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The advancement is looked up by ResourceLocation on the player's server, then the
		// player's own progress for it is read. A player that is not a ServerPlayer fails this
		// test.
		if (entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_explorer"))).m_8193_()) {
			return true;
		} else {
			// The message is sent only when m_5776_() is false. Non-player entities get false with
			// no message.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7aNeeds Dungeons Explorer advancement to be used"), true);
		}
		if (entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_explorer"))).m_8193_())
			return true;
		return false;
	}
}

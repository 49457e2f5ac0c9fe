/*
 * Right-click action for a player: on the server it launches a wither skull along the view
 * direction and puts the Soulcatcher Sickle on cooldown.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.init.YoureSeeingDungeonsModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.phys.Vec3;

public class SoulcatcherSickleRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Clients and non-players return early, so only the server spawns the skull and starts the
		// cooldown.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
			// One wither skull from about eye height, a block out along the look.
			Vec3 _look = _player.m_20252_(1f);
			// The look components are passed as the skull's direction, so it flies where the
			// player faces.
			WitherSkull _skull = new WitherSkull(_player.f_19853_, _player, _look.f_82479_, _look.f_82480_, _look.f_82481_);
			_skull.m_6034_(_player.m_20185_() + _look.f_82479_, _player.m_20186_() + 1.5 + _look.f_82480_, _player.m_20189_() + _look.f_82481_);
			_player.f_19853_.m_7967_(_skull);
			// A second between shots.
			_player.m_36335_().m_41524_(YoureSeeingDungeonsModItems.SOULCATCHER_SICKLE.get(), 20);
		}
	}
}

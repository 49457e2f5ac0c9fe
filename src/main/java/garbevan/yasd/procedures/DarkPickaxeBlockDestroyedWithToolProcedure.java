/*
 * Randomly grants a block-breaking player a little experience; other entities get nothing.
 */
package garbevan.yasd.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DarkPickaxeBlockDestroyedWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// About one mined block in five gives the miner 1 to 5 experience points.
		if (Math.random() < 0.2) {
			// Five times random plus 1 lies in [1, 6), so the cast yields 1 through 5.
			if (entity instanceof Player _player)
				_player.m_6756_((int) (Math.random() * 5 + 1));
		}
	}
}

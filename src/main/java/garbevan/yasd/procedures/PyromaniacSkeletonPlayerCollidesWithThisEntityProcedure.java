/*
 * When a player collides with the pyromaniac skeleton, the skeleton is removed on the server and a
 * small explosion follows a tick later. The tested game rule picks between the two blocks, which
 * differ only in whether the blast breaks blocks. Exactly one block runs, and a source that is not
 * a player triggers neither.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class PyromaniacSkeletonPlayerCollidesWithThisEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Without mob griefing the explosion leaves blocks intact
		if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_) && sourceentity instanceof Player) {
			if (!entity.f_19853_.m_5776_()) {
				// The skeleton is removed at once. The power-2 blast follows one tick later, one
				// block above where it stood.
				entity.m_146870_();
			}
			// x, y and z are captured as values, so the delayed blast still has its position after
			// the entity is gone. The explosion runs only on the server.
			YoureSeeingDungeonsMod.queueServerWork(1, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_46511_(null, x, (y + 1), z, 2, Explosion.BlockInteraction.NONE);
					}
				}
			});
		}
		// This is the same sequence, except that the explosion breaks blocks.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_) && sourceentity instanceof Player) {
			if (!entity.f_19853_.m_5776_()) {
				entity.m_146870_();
			}
			YoureSeeingDungeonsMod.queueServerWork(1, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_46511_(null, x, (y + 1), z, 2, Explosion.BlockInteraction.BREAK);
					}
				}
			});
		}
	}
}

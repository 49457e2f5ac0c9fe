/*
 * When powered, the skeleton TNT shows a burst of particles. After a delay of 15 it replaces
 * itself with air, and a tick after that it sets off a power-3 explosion that breaks blocks.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class SkeletonTNTRedstoneOnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// 25 particles are placed one block up and half a block off on X and Z, spread 0.1
		// vertically with speed 0.3. Only a server level can send them to clients.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, x + 0.5, (y + 1), z - 0.5, 25, 0, 0.1, 0, 0.3);
		// Remove the block, then explode one tick later
		YoureSeeingDungeonsMod.queueServerWork(15, () -> {
			// Flag 3 updates neighbouring blocks and sends the change to clients.
			world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			YoureSeeingDungeonsMod.queueServerWork(1, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_46511_(null, x, y, z, 3, Explosion.BlockInteraction.BREAK);
					}
				}
			});
		});
	}
}

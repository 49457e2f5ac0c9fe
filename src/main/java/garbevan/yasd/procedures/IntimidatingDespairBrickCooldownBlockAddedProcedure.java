/*
 * After a random delay, turns a cooldown brick back into the ordinary intimidating despair brick,
 * but only if the cooldown brick is still there.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.init.YoureSeeingDungeonsModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class IntimidatingDespairBrickCooldownBlockAddedProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // Math.random() lies in [0, 1), so the delay is (r·10 + 1)·10 cut down to an int, which
        // gives 10 up to 109. For example, r = 0.55 gives 65.
        YoureSeeingDungeonsMod.queueServerWork((int) (((Math.random() * 10) + 1) * 10), () -> {
            // The check leaves the block alone if it was broken or replaced while the delay ran.
            if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == YoureSeeingDungeonsModBlocks.INTIMIDATING_DESPAIR_BRICK_COOLDOWN.get()) {
                world.m_7731_(new BlockPos(x, y, z), YoureSeeingDungeonsModBlocks.INTIMIDATING_DESPAIR_BRICK.get().m_49966_(), 3);
            }
        });
    }
}

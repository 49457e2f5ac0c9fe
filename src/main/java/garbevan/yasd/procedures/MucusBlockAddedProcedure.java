/*
 * Queues a one-time task with delay 160 that puts the default state of Blocks.f_50016_ at (x, y,
 * z), copying over any property values the two blocks share.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class MucusBlockAddedProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z) {
      // After 160 ticks, replace the block with air, carrying over any matching properties
      YoureSeeingDungeonsMod.queueServerWork(160, () -> {
         BlockPos blockPos = new BlockPos(x, y, z);
         BlockState blockState = (Blocks.f_50016_).m_49966_();
         // Read when the task runs, not when it is queued, so a block placed there in the meantime
         // is the one replaced.
         BlockState oldState = world.m_8055_(blockPos);
         for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
            // Looked up on the new block's definition by the old property's m_61708_; a null skips
            // that pair.
            Property property = blockState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
            if (property != null && blockState.m_61143_(property) != null)
               try {
                  // Any exception is swallowed, leaving blockState unchanged for this property
                  // while the loop goes on.
                  blockState = blockState.m_61124_(property, (Comparable) entry.getValue());
               } catch (Exception exception) {}
         }
         world.m_7731_(blockPos, blockState, 3);
      });
   }
}

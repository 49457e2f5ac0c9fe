package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ColumnOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Removes the column on the server after a short delay
		YoureSeeingDungeonsMod.queueServerWork(40, () -> {
			// The side is read when the task runs, so client copies are left for the server to
			// remove.
			if (entity.f_19853_.m_5776_()) {
			} else {
				entity.m_146870_();
			}
		});
	}
}

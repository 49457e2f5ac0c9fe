/*
 * Sets _AbilityCooldown to 1 and queues a step with delay 20 * 20 = 400 that reads the value and
 * writes it back one lower. A single call thus returns it to 0, letting the sword's ability fire
 * again.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SwordAffinityEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// the ability stays on cooldown until the delayed decrement runs
		entity.getPersistentData().m_128347_("_AbilityCooldown", 1);
		YoureSeeingDungeonsMod.queueServerWork(20 * 20, () -> {
			entity.getPersistentData().m_128347_("_AbilityCooldown", ((entity.getPersistentData().m_128459_("_AbilityCooldown")) - 1));
		});
	}
}

/*
 * Spawns particles at the swinging entity each time the sickle is swung, only when given a server
 * level.
 */
package garbevan.yasd.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SoulcatcherSickleEntitySwingsItemProcedure {
	/**
	 * Five particles spread 0.4, 0.3 and 0.4 around a point one block above the entity's feet,
	 * with speed 0.02.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Souls trail the blade at the swinger's chest height.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123746_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 5, 0.4, 0.3, 0.4, 0.02);
	}
}

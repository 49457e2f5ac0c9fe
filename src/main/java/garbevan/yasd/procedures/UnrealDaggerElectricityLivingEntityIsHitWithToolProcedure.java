/*
 * On-hit effect for the dagger that acts only when the given world is a ServerLevel, so a client
 * call does nothing.
 */
package garbevan.yasd.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class UnrealDaggerElectricityLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Every hit shocks the target: sparks and 2 extra lightning damage.
		if (world instanceof ServerLevel _level) {
			// Ten particles spread around a point one block above the target's feet, with speed
			// 0.1.
			_level.m_8767_(ParticleTypes.f_175830_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 10, 0.2, 0.4, 0.2, 0.1);
			entity.m_6469_(DamageSource.f_19306_, 2);
		}
	}
}

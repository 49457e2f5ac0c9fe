/*
 * Sneaking area strike: every living entity near the given point, apart from the user and possibly
 * other players, gets a lightning bolt spawned on it and 6 damage, and the used item then goes on
 * cooldown.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.init.YoureSeeingDungeonsModGameRules;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UnrealDaggerElectricityRightClickedInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Only a sneaking use strikes; a plain right-click does nothing.
		if (!entity.m_6144_() || !(world instanceof ServerLevel _level))
			return;
		final Vec3 _center = new Vec3(x, y, z);
		// The box is the point grown by 8 on each axis, a 16-block cube centred on x, y, z rather
		// than on the user, and e -> true keeps every living entity found.
		for (LivingEntity entityiterator : world.m_6443_(LivingEntity.class, new AABB(_center, _center).m_82400_(8), e -> true)) {
			// The user is never struck; other players only while DOSPELLSAFFECTPLAYERS is on.
			if (entityiterator == entity || (entityiterator instanceof Player && !world.m_6106_().m_5470_().m_46207_(YoureSeeingDungeonsModGameRules.DOSPELLSAFFECTPLAYERS)))
				continue;
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			// The BlockPos constructor rounds the target's coordinates down, so the bolt goes to
			// the block it stands in.
			entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
			// The 6 damage comes from this call, apart from the bolt itself.
			entityiterator.m_6469_(DamageSource.f_19306_, 6);
		}
		// The cooldown is set even when nothing was in range; 100 ticks is 5 seconds, keyed to the
		// item itemstack holds.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
	}
}

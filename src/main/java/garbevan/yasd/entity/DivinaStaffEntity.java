/*
 * Arrow-based projectile fired from a living shooter that, on hitting a block, hands the hit on to
 * a procedure. shoot builds it with the shooter as owner, aims it along the shooter's view, sets
 * damage and knockback and adds it to the level. When it hits a block, the base handling runs
 * first, then DivinaStaffProjectileHitsBlockProcedure. It can also be built from a spawn packet,
 * which ignores the packet and uses the registered DIVINA_STAFF type.
 */
package garbevan.yasd.entity;

import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.procedures.DivinaStaffProjectileHitsBlockProcedure;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.PlayMessages;

public class DivinaStaffEntity extends AbstractArrow {
	public DivinaStaffEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(YoureSeeingDungeonsModEntities.DIVINA_STAFF.get(), world);
	}

	public DivinaStaffEntity(EntityType<? extends DivinaStaffEntity> type, Level world) {
		super(type, world);
	}

	public DivinaStaffEntity(EntityType<? extends DivinaStaffEntity> type, LivingEntity entity, Level world) {
		// Records the given living entity as the owner, which m_37282_ later reads back when a
		// block is hit.
		super(type, entity, world);
	}

	// Nothing to pick up once it has landed.
	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	// The shooter is both the entity that glows and the one the area effects spare.
	@Override
	protected void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Coordinates come from the hit result's m_82425_ value, not from the projectile's own
		// position.
		DivinaStaffProjectileHitsBlockProcedure.execute(this.f_19853_, blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(),
				this.m_37282_(), this, this.m_37282_());
	}

	/**
	 * Speed is power * 2, so power 1.5 gives 3.0. The direction is the shooter's view vector from
	 * m_20252_(1), read once per axis. The projectile is added to the level before it is returned,
	 * so the caller gets an entity already in the world. The source argument is not read.
	 */
	public static DivinaStaffEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		DivinaStaffEntity entityarrow = new DivinaStaffEntity(YoureSeeingDungeonsModEntities.DIVINA_STAFF.get(), entity, world);
		// Fired along the shooter's view, without spread.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		// Damage and knockback are set after the launch call and before the projectile joins the
		// level.
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}

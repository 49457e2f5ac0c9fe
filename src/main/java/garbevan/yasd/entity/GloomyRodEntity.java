/*
 * Declares an AbstractArrow that is fired through the static shoot helper. shoot builds the rod
 * with its shooter, aims it along m_20252_(1), applies damage and knockback, passes it to
 * world.m_7967_ and returns it to the caller.
 */
package garbevan.yasd.entity;

import garbevan.yasd.init.YoureSeeingDungeonsModEntities;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class GloomyRodEntity extends AbstractArrow {
	public GloomyRodEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(YoureSeeingDungeonsModEntities.GLOOMY_ROD.get(), world);
	}

	public GloomyRodEntity(EntityType<? extends GloomyRodEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * This is the shooter constructor that shoot uses; the LivingEntity goes to the AbstractArrow
	 * constructor together with the type.
	 */
	public GloomyRodEntity(EntityType<? extends GloomyRodEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	// Nothing to pick up once it has landed.
	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	/**
	 * The speed passed to m_6686_ is power times 2, so a power of 1.5 gives 3.0. m_20252_(1) is
	 * evaluated three times, once for each component.
	 */
	public static GloomyRodEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		GloomyRodEntity entityarrow = new GloomyRodEntity(YoureSeeingDungeonsModEntities.GLOOMY_ROD.get(), entity, world);
		// Fired along the shooter's view, without spread.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// Every setting is applied before the rod reaches world.m_7967_, and that same instance is
		// returned.
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}

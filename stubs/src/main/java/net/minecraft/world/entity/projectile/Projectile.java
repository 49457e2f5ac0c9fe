// Stand-in for Minecraft's Projectile: flies along its motion and hits the first block or entity in its way.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		this.owner = owner;
	}

	public Entity m_37282_() {
		return owner;
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		// inaccuracy is ignored here, while Minecraft scatters the direction by it.
		m_20256_(new Vec3(x, y, z).m_82541_().m_82490_(velocity));
	}

	protected void m_8060_(BlockHitResult result) {
	}

	protected void m_5790_(EntityHitResult result) {
	}

	/** Moves along its motion in half-block steps, hitting the first entity or non-air block on the way. */
	@Override
	public void m_8119_() {
		// Movement and gravity happen here for every projectile, while Minecraft's base class
		// leaves them to each subclass.
		super.m_8119_();
		Vec3 motion = m_20184_();
		int steps = (int) Math.ceil(Math.sqrt(motion.m_82557_(Vec3.f_82478_)) * 2);
		for (int i = 0; i < steps; i++) {
			Vec3 next = m_20182_().m_82549_(motion.m_82490_(1.0 / steps));
			BlockPos pos = new BlockPos(next.f_82479_, next.f_82480_, next.f_82481_);
			for (Entity entity : f_19853_.m_6443_(LivingEntity.class, new AABB(m_20182_(), next).m_82400_(0.3), e -> e != owner && e.m_6084_())) {
				m_5790_(new EntityHitResult(entity));
				return;
			}
			if (!f_19853_.m_8055_(pos).m_60795_()) {
				m_8060_(new BlockHitResult(next, Direction.UP, pos, false));
				return;
			}
			m_20219_(next);
		}
		if (!m_20068_())
			m_20334_(motion.f_82479_ * 0.99, motion.f_82480_ * 0.99 - 0.05, motion.f_82481_ * 0.99);
	}
}

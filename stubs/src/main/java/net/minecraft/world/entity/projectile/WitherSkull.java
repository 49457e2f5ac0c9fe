// Stand-in for Minecraft's WitherSkull: flies straight along its power, hurts and withers what it hits, then bursts.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class WitherSkull extends Projectile {
	public WitherSkull(EntityType<? extends WitherSkull> type, Level level) {
		super(type, level);
		m_20242_(true);
	}

	public WitherSkull(Level level, LivingEntity shooter, double xPower, double yPower, double zPower) {
		this(EntityType.f_20498_, level);
		m_5602_(shooter);
		m_7678_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), shooter.m_146908_(), shooter.m_146909_());
		m_20256_(new Vec3(xPower, yPower, zPower).m_82541_());
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		target.m_6469_(new DamageSource("witherSkull"), 8);
		if (target instanceof LivingEntity living)
			living.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 1));
		burst();
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		burst();
	}

	private void burst() {
		// This never breaks blocks and also runs on the client; Minecraft's skull explodes only on
		// the server and breaks blocks when mob griefing allows.
		f_19853_.m_46511_(this, m_20185_(), m_20186_(), m_20189_(), 1, Explosion.BlockInteraction.NONE);
		m_146870_();
	}
}

// Stand-in for Minecraft's LightningBolt: on its first tick it hurts and ignites what stands within 3 blocks, unless visual only.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private boolean visualOnly;
	private int life;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Unlike Minecraft's bolt, this one never places fire blocks around the strike.
		if (life++ == 0 && !visualOnly && !f_19853_.m_5776_())
			for (Entity entity : f_19853_.m_6443_(Entity.class, m_20191_().m_82400_(3), e -> e != this && e.m_6084_())) {
				entity.m_20254_(8);
				entity.m_6469_(DamageSource.f_19306_, 5);
			}
		if (life >= 3)
			m_146870_();
	}
}

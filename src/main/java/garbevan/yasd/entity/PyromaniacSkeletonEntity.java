/*
 * Declares a Monster that overrides m_6123_. Each time m_6123_ runs with a Player,
 * PyromaniacSkeletonPlayerCollidesWithThisEntityProcedure receives this.f_19853_, the values of
 * m_20185_, m_20186_ and m_20189_, this entity and that player. createAttributes sets f_22279_
 * 0.3, f_22276_ 16, f_22284_ 0 and f_22281_ 3.
 */
package garbevan.yasd.entity;

import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.procedures.PyromaniacSkeletonPlayerCollidesWithThisEntityProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class PyromaniacSkeletonEntity extends Monster {
	public PyromaniacSkeletonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(YoureSeeingDungeonsModEntities.PYROMANIAC_SKELETON.get(), world);
	}

	public PyromaniacSkeletonEntity(EntityType<PyromaniacSkeletonEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6123_(Player sourceentity) {
		// The base m_6123_ runs first, so the procedure sees the state it leaves behind.
		super.m_6123_(sourceentity);
		// The player argument is passed through unchanged as the procedure's last parameter.
		PyromaniacSkeletonPlayerCollidesWithThisEntityProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity);
	}

	// No natural spawn.
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 16);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		return builder;
	}
}

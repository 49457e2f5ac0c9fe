/*
 * Defines a hostile mob that, on every m_6075_ call, hands its level, its position and itself to
 * TheAttractorMutatedOnEntityTickUpdateProcedure after the superclass step. The constructors and
 * createAttributes follow the same pattern as TheAttractorEntity, with higher base values.
 */
package garbevan.yasd.entity;

import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.procedures.TheAttractorMutatedOnEntityTickUpdateProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class TheAttractorMutatedEntity extends Monster {
	public TheAttractorMutatedEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(YoureSeeingDungeonsModEntities.THE_ATTRACTOR_MUTATED.get(), world);
	}

	public TheAttractorMutatedEntity(EntityType<TheAttractorMutatedEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6075_() {
		// This runs before the procedure, so the position read on the next line is the one the
		// superclass step left.
		super.m_6075_();
		TheAttractorMutatedOnEntityTickUpdateProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	// No natural spawn.
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		return builder;
	}
}

/*
 * Hostile mob with zero f_22279_ and f_22281_ and f_22276_ at 100 that hands one event to a
 * procedure. In m_6667_ the base handling runs first, and then DimensionalRiftEntityDiesProcedure
 * gets the level, the entity's position and the entity. The packet constructor ignores the packet
 * and uses the registered DIMENSIONAL_RIFT type.
 */
package garbevan.yasd.entity;

import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.procedures.DimensionalRiftEntityDiesProcedure;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class DimensionalRiftEntity extends Monster {
	public DimensionalRiftEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(YoureSeeingDungeonsModEntities.DIMENSIONAL_RIFT.get(), world);
	}

	public DimensionalRiftEntity(EntityType<DimensionalRiftEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6667_(DamageSource source) {
		// Called before the procedure, so the procedure sees the entity as the base handling left
		// it.
		super.m_6667_(source);
		// The damage source is not passed on; the procedure gets only the level, the x, y, z read
		// at this moment and the entity.
		DimensionalRiftEntityDiesProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	// No natural spawn.
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		return builder;
	}
}

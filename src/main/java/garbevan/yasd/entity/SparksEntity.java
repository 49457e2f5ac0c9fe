/*
 * Declares a Monster that overrides m_6075_ to run LivingSparks2OnEntityTickUpdateProcedure after
 * the base m_6075_. The procedure receives this.f_19853_, the values of m_20185_, m_20186_ and
 * m_20189_, and this entity. createAttributes sets the smallest f_22276_ among these entities, 4,
 * with f_22279_ 0.35, f_22284_ 0 and f_22281_ 2.
 */
package garbevan.yasd.entity;

import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.procedures.LivingSparks2OnEntityTickUpdateProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SparksEntity extends Monster {
	public SparksEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(YoureSeeingDungeonsModEntities.SPARKS.get(), world);
	}

	public SparksEntity(EntityType<SparksEntity> type, Level world) {
		super(type, world);
	}

	// The living sparks of the light palace: they set what is around them on fire and call more sparks.
	@Override
	public void m_6075_() {
		// super.m_6075_ runs first, so the procedure acts on the state the base method leaves. The
		// procedure runs on every call, with no condition in front of it.
		super.m_6075_();
		LivingSparks2OnEntityTickUpdateProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	// No natural spawn.
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 4);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		return builder;
	}
}

/*
 * Tamable animal with the same four base values as given in createAttributes, adding only what it
 * produces as offspring. m_142606_ makes a fresh entity of the registered
 * EMANCIATED_CREATURE_TAMEABLE type in the given server level, so the offspring never depends on
 * the partner passed in. The packet constructor ignores the packet and delegates with that same
 * registered type.
 */
package garbevan.yasd.entity;

import garbevan.yasd.init.YoureSeeingDungeonsModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EmanciatedCreatureTameableEntity extends TamableAnimal {
	public EmanciatedCreatureTameableEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(YoureSeeingDungeonsModEntities.EMANCIATED_CREATURE_TAMEABLE.get(), world);
	}

	public EmanciatedCreatureTameableEntity(EntityType<EmanciatedCreatureTameableEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// The second argument is never read, and the new entity is created through the registered
		// type rather than by copying this one.
		return YoureSeeingDungeonsModEntities.EMANCIATED_CREATURE_TAMEABLE.get().m_20615_(serverWorld);
	}

	// No natural spawn.
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 8);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		return builder;
	}
}

/*
 * Declares a Monster with f_22279_ 0.3, f_22276_ 30, f_22284_ 2 and f_22281_ 5, set in
 * createAttributes; both constructors end in the Monster constructor.
 */
package garbevan.yasd.entity;

import garbevan.yasd.init.YoureSeeingDungeonsModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class LyingCreatureEntity extends Monster {
	public LyingCreatureEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet path resolves LYING_CREATURE and delegates to the type constructor.
		this(YoureSeeingDungeonsModEntities.LYING_CREATURE.get(), world);
	}

	public LyingCreatureEntity(EntityType<LyingCreatureEntity> type, Level world) {
		super(type, world);
	}

	// No natural spawn.
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// MorbidCreatureEntity shares the same f_22276_ and f_22284_ but uses 0.25 for f_22279_
		// and 6 for f_22281_.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		return builder;
	}
}

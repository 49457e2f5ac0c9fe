/*
 * Hostile mob used as a fixed point: f_22279_ and f_22281_ are both set to 0 and f_22276_ to 10,
 * with no behaviour added to Monster. The packet constructor ignores the packet and delegates with
 * the registered DESPAIR_BOSS_SEED type. createAttributes returns Mob's builder with these four
 * values changed, still to be built.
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

public class DespairBossSeedEntity extends Monster {
	public DespairBossSeedEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(YoureSeeingDungeonsModEntities.DESPAIR_BOSS_SEED.get(), world);
	}

	public DespairBossSeedEntity(EntityType<DespairBossSeedEntity> type, Level world) {
		super(type, world);
	}

	// No natural spawn.
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Each value is written even when it is 0, so these four no longer follow the Mob base.
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		return builder;
	}
}

/*
 * Defines a hostile mob whose spawn setup also runs SupremeEnderEyeOnInitialEntitySpawnProcedure
 * at the mob's own position. Both constructors lead to the same superclass call. createAttributes
 * supplies the fixed base values the entity type is built with.
 */
package garbevan.yasd.entity;

import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.procedures.SupremeEnderEyeOnInitialEntitySpawnProcedure;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class SupremeEnderEyeEntity extends Monster {
	public SupremeEnderEyeEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is never read. The type always comes from the SUPREME_ENDER_EYE registry
		// entry.
		this(YoureSeeingDungeonsModEntities.SUPREME_ENDER_EYE.get(), world);
	}

	public SupremeEnderEyeEntity(EntityType<SupremeEnderEyeEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		// The superclass step runs first and its result is kept, so the procedure sees an entity
		// that is already set up. Nothing the procedure does can change the spawn data that is
		// returned.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		SupremeEnderEyeOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	// No natural spawn.
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base set that Mob.m_21552_ returns and sets four values on it. Only one
		// of them, 60, is above zero.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		// Enough to outlast the two waves of strikes its spawn sends at everything around, itself included.
		builder = builder.m_22268_(Attributes.f_22276_, 60);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		return builder;
	}
}

/*
 * Arrow-based projectile that changes only what it yields on pickup. It can be built from a spawn
 * packet, which ignores the packet and uses the registered EPIC_BLAST type, or from any subtype's
 * entity type. There is no shoot helper in this class.
 */
package garbevan.yasd.entity;

import garbevan.yasd.init.YoureSeeingDungeonsModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EpicBlastEntity extends AbstractArrow {
	public EpicBlastEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(YoureSeeingDungeonsModEntities.EPIC_BLAST.get(), world);
	}

	public EpicBlastEntity(EntityType<? extends EpicBlastEntity> type, Level world) {
		super(type, world);
	}

	// Nothing to pick up once it has landed.
	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}
}

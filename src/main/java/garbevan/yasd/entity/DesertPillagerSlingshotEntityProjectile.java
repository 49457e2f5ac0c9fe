/*
 * Arrow-based projectile with no behaviour beyond AbstractArrow's apart from what it yields on
 * pickup. It is built either from a spawn packet, which ignores the packet and uses the registered
 * DESERT_PILLAGER_SLINGSHOT_PROJECTILE type, or from any subtype's entity type. There is no shoot
 * helper in this class.
 */
package garbevan.yasd.entity;

import garbevan.yasd.init.YoureSeeingDungeonsModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class DesertPillagerSlingshotEntityProjectile extends AbstractArrow {
	public DesertPillagerSlingshotEntityProjectile(PlayMessages.SpawnEntity packet, Level world) {
		super(YoureSeeingDungeonsModEntities.DESERT_PILLAGER_SLINGSHOT_PROJECTILE.get(), world);
	}

	public DesertPillagerSlingshotEntityProjectile(EntityType<? extends DesertPillagerSlingshotEntityProjectile> type, Level world) {
		super(type, world);
	}

	// Nothing to pick up once it has landed.
	@Override
	protected ItemStack m_7941_() {
		// Returns the shared empty-stack constant, not a newly made stack.
		return ItemStack.f_41583_;
	}
}

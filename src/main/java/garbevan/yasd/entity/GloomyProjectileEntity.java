/*
 * Declares an AbstractArrow subclass whose only change to the base is the stack returned by
 * m_7941_.
 */
package garbevan.yasd.entity;

import garbevan.yasd.init.YoureSeeingDungeonsModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class GloomyProjectileEntity extends AbstractArrow {
	public GloomyProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Goes straight to the AbstractArrow constructor with the GLOOMY_PROJECTILE type.
		super(YoureSeeingDungeonsModEntities.GLOOMY_PROJECTILE.get(), world);
	}

	public GloomyProjectileEntity(EntityType<? extends GloomyProjectileEntity> type, Level world) {
		super(type, world);
	}

	// Nothing to pick up once it has landed.
	@Override
	protected ItemStack m_7941_() {
		// ItemStack.f_41583_ is a static field, so no new stack is made on any call.
		return ItemStack.f_41583_;
	}
}

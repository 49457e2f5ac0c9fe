/*
 * Each inventory tick for a server player who has completed the conqueror advancement, this clears
 * one vanilla effect from them and very rarely wears the item down by one damage point.
 */
package garbevan.yasd.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class MucusGrubItemInInventoryTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel
				&& _plr.m_8960_()
						.m_135996_(
								_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_conquerorr")))
						.m_8193_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19615_);
			// Small chance per tick to wear the grub down
			if (Math.random() < 0.1 && Math.random() < 0.1 && Math.random() < 0.1 && Math.random() * 10 <= 1) {
				{
					ItemStack _ist = (itemstack);
					// (int) (Math.random() * 1 + 1) is always 1, because the random part stays
					// below 1. The call returns true only when that point breaks the item.
					if (_ist.m_220157_((int) (Math.random() * 1 + 1), RandomSource.m_216327_(), null)) {
						// A broken item loses one from the stack, and the damage reset lets the
						// rest start unworn.
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
			}
		}
	}
}

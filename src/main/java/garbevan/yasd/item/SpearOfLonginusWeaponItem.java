/*
 * Defines a sword built on an inline Tier. Each time m_7579_ runs, it calls
 * SpearOfLonginusWeaponLivingEntityIsHitWithToolProcedure after the superclass step. The Tier and
 * the sword arguments fix its numbers, and the procedure adds whatever happens on a hit.
 */
package garbevan.yasd.item;

import garbevan.yasd.init.YoureSeeingDungeonsModTabs;
import garbevan.yasd.procedures.SpearOfLonginusWeaponLivingEntityIsHitWithToolProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class SpearOfLonginusWeaponItem extends SwordItem {
	public SpearOfLonginusWeaponItem() {
		// Built with 3 and -2.8f after the Tier, against 3 and -2.4f for SupremeUnrealSwordItem.
		// Its Tier values 3000 and 10f are also below that sword's 4000 and 12f.
		super(new Tier() {
			public int m_6609_() {
				return 3000;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 10f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 25;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.8f, new Item.Properties().m_41491_(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS).m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The target's own level is passed, with the target first and the attacker second.
		SpearOfLonginusWeaponLivingEntityIsHitWithToolProcedure.execute(entity.f_19853_, entity, sourceentity);
		// The superclass value is kept and returned, so the procedure cannot change it.
		return retval;
	}
}

/*
 * Defines a pickaxe with an inline Tier of 2402, 12, 21, 4 and 22 whose Ingredient is a
 * DARK_CRYSTAL stack, passing 1 and -3.3 to the base constructor. It overrides only the hit hook
 * and the tooltip, so breaking blocks follows plain pickaxe behaviour. On a hit, the base result
 * is kept, EpitaphArmLivingEntityIsHitWithToolProcedure receives the struck entity, and the kept
 * result is returned.
 */
package garbevan.yasd.item;

import garbevan.yasd.init.YoureSeeingDungeonsModItems;
import garbevan.yasd.init.YoureSeeingDungeonsModTabs;
import garbevan.yasd.procedures.EpitaphArmLivingEntityIsHitWithToolProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class EpitaphArmItem extends PickaxeItem {
	public EpitaphArmItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2402;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				return 21f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 22;
			}

			public Ingredient m_6282_() {
				// Unlike the dark tools, this tier's Ingredient comes from DARK_CRYSTAL rather
				// than CRYSTALIZIED_MUCUS.
				return Ingredient.m_43927_(new ItemStack(YoureSeeingDungeonsModItems.DARK_CRYSTAL.get()));
			}
		}, 1, -3.3f, new Item.Properties().m_41491_(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS).m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Runs after the base hit handling; the attacker is not passed along.
		EpitaphArmLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The §a prefix makes this single line green.
		list.add(Component.m_237113_("\u00A7aToo Heavy"));
	}
}

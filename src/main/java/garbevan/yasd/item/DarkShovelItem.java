/*
 * Defines a dark shovel with an inline Tier of 4096, 15, 7, 6 and 32 whose Ingredient is a
 * CRYSTALIZIED_MUCUS stack. It passes 1 and -2.8 to the base constructor. As with the other dark
 * tools, the base method runs first and its result is returned untouched. Block breaking then
 * forwards the user to DarkPickaxeBlockDestroyedWithToolProcedure, and hits forward the target to
 * DarkAxeLivingEntityIsHitWithToolProcedure.
 */
package garbevan.yasd.item;

import garbevan.yasd.init.YoureSeeingDungeonsModItems;
import garbevan.yasd.init.YoureSeeingDungeonsModTabs;
import garbevan.yasd.procedures.DarkAxeLivingEntityIsHitWithToolProcedure;
import garbevan.yasd.procedures.DarkPickaxeBlockDestroyedWithToolProcedure;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class DarkShovelItem extends ShovelItem {
	public DarkShovelItem() {
		super(new Tier() {
			public int m_6609_() {
				return 4096;
			}

			public float m_6624_() {
				return 15f;
			}

			// 7 here differs from the 5 used by the hoe and pickaxe tiers; the other four numbers
			// match them.
			public float m_6631_() {
				return 7f;
			}

			public int m_6604_() {
				return 6;
			}

			public int m_6601_() {
				return 32;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(YoureSeeingDungeonsModItems.CRYSTALIZIED_MUCUS.get()));
			}
		}, 1f, -2.8f, new Item.Properties().m_41491_(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS).m_41486_());
	}

	@Override
	public boolean m_6813_(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		boolean retval = super.m_6813_(itemstack, world, blockstate, pos, entity);
		// Fires for every block this shovel breaks, with the entity holding it, regardless of
		// retval.
		DarkPickaxeBlockDestroyedWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The target, not the attacker, is what the procedure receives.
		DarkAxeLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The green line is appended after the base tooltip entries.
		list.add(Component.m_237113_("\u00A7aGrants xp to the owner randomly when a block is mined with this tool"));
	}
}

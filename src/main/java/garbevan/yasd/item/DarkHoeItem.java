/*
 * Defines a dark hoe with an inline Tier repaired with CRYSTALIZIED_MUCUS, using the numbers 4096,
 * 15, 5, 6 and 32, and passing 0 and -2.4 to the base constructor. After the base work, block
 * breaking calls DarkPickaxeBlockDestroyedWithToolProcedure with the user. Hitting calls
 * DarkAxeLivingEntityIsHitWithToolProcedure with the target. These are the same procedure classes
 * the dark axe, pickaxe and shovel call, so editing them changes all of those tools alike.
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
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class DarkHoeItem extends HoeItem {
	public DarkHoeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 4096;
			}

			public float m_6624_() {
				return 15f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 6;
			}

			public int m_6601_() {
				return 32;
			}

			public Ingredient m_6282_() {
				// get() is called when this method runs, not when the Tier is built, so the
				// ingredient reflects the item at lookup time.
				return Ingredient.m_43927_(new ItemStack(YoureSeeingDungeonsModItems.CRYSTALIZIED_MUCUS.get()));
			}
		}, 0, -2.4f, new Item.Properties().m_41491_(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS).m_41486_());
	}

	@Override
	public boolean m_6813_(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		boolean retval = super.m_6813_(itemstack, world, blockstate, pos, entity);
		// The base result is kept and returned even though the procedure runs afterwards on the
		// entity that used the hoe.
		DarkPickaxeBlockDestroyedWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Only the struck entity is passed; the attacker in sourceentity is not given to the
		// procedure.
		DarkAxeLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The green line is appended after whatever the base method put in the list.
		list.add(Component.m_237113_("\u00A7aGrants xp to the owner randomly when a block is mined with this tool"));
	}
}

/*
 * Defines a dark axe with its own inline Tier, whose Ingredient is a single stack of the
 * CRYSTALIZIED_MUCUS item. Two hooks run after the base behaviour. When the tool breaks a block,
 * it passes the entity using it to DarkPickaxeBlockDestroyedWithToolProcedure. When it hits
 * something, it passes the struck entity to DarkAxeLivingEntityIsHitWithToolProcedure. In both
 * hooks the base result is returned unchanged, and the tooltip gains one green line.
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
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class DarkAxeItem extends AxeItem {
	public DarkAxeItem() {
		// The Tier is an anonymous class made in this constructor, so these numbers (4096, 18, 10,
		// 6, 32) belong to this axe alone even where the other dark tools repeat them.
		super(new Tier() {
			public int m_6609_() {
				return 4096;
			}

			public float m_6624_() {
				return 18f;
			}

			public float m_6631_() {
				return 10f;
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
		}, 1f, -3.1f, new Item.Properties().m_41491_(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS).m_41486_());
	}

	@Override
	public boolean m_6813_(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		boolean retval = super.m_6813_(itemstack, world, blockstate, pos, entity);
		// Runs on every broken block whether the base call returned true or false; retval is
		// captured first so the procedure cannot change what is returned.
		DarkPickaxeBlockDestroyedWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// entity is the creature being hit, not sourceentity, so the procedure acts on the target
		// rather than on the wielder.
		DarkAxeLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The §a prefix colours this line green; it is added after the base lines, so it appears
		// last.
		list.add(Component.m_237113_("\u00A7aGrants xp to the owner randomly when a block is mined with this tool"));
	}
}

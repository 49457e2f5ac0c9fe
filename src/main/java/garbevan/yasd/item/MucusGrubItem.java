/*
 * Defines an item that, each time m_6883_ runs for its stack, first lets the superclass act and
 * then calls MucusGrubItemInInventoryTickProcedure with the holder and the stack. It uses 100 for
 * m_41503_.
 */
package garbevan.yasd.item;

import garbevan.yasd.init.YoureSeeingDungeonsModTabs;
import garbevan.yasd.procedures.MucusGrubItemInInventoryTickProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MucusGrubItem extends Item {
	public MucusGrubItem() {
		super(new Item.Properties().m_41491_(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS).m_41503_(100));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		MucusGrubItemInInventoryTickProcedure.execute(entity, itemstack);
	}
}

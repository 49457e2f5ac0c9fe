/*
 * Defines a COMMON plain item stacking to 64 with the EAT use animation. Its tooltip adds one
 * green line and then one aqua line.
 */
package garbevan.yasd.item;

import garbevan.yasd.init.YoureSeeingDungeonsModTabs;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class EssenceItem extends Item {
	public EssenceItem() {
		super(new Item.Properties().m_41491_(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// EAT is returned regardless of the stack.
		return UseAnim.EAT;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The green line is added before the aqua one, so they show in that order under the base
		// entries.
		list.add(Component.m_237113_("\u00A7aIt can be dropped when an entity dies"));
		list.add(Component.m_237113_("\u00A7bIt is the base of everything in YASD."));

	}
}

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

/**
 * Plain crafting material with no use behaviour of its own beyond the animation below.
 */
public class DarkEssenceItem extends Item {
	public DarkEssenceItem() {
		super(new Item.Properties().m_41491_(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS).m_41487_(64).m_41497_(Rarity.RARE));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// Only picks the animation shown while using; nothing in this class acts on use.
		return UseAnim.EAT;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The §a line is green and the §b line is aqua.
		list.add(Component.m_237113_("\u00A7aIt can be dropped when a dark entity dies"));
		list.add(Component.m_237113_("\u00A7bIt is the base for darkness in YASD."));

	}
}

/*
 * Defines a RARE plain item that adds m_41486_ to its properties, uses the EAT animation and adds
 * one aqua tooltip line.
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

public class ElectricChargeItem extends Item {
	public ElectricChargeItem() {
		// Unlike DarkEssenceItem, this chain also calls m_41486_, the same call the dark tools
		// make.
		super(new Item.Properties().m_41491_(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS).m_41487_(64).m_41486_().m_41497_(Rarity.RARE));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// EAT is returned for any stack.
		return UseAnim.EAT;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// §b colours the line aqua; the claim about lightning and mob drops is descriptive text
		// only, and this class does nothing to bring it about.
		list.add(Component.m_237113_("\u00A7bWhen an entity is struck by a lightning this item will appear or can be dropped randomly by any mob"));
	}
}

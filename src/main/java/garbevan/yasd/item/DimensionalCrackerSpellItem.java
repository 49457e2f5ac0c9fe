/*
 * Defines a plain item with EPIC rarity whose use animation is EAT. Its tooltip adds a green
 * description line and then a gold line. It has no hooks beyond these two overrides.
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

public class DimensionalCrackerSpellItem extends Item {
	public DimensionalCrackerSpellItem() {
		// Passes 32 to m_41487_, where the other plain items in this package pass 64.
		super(new Item.Properties().m_41491_(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS).m_41487_(32).m_41497_(Rarity.EPIC));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// Returns EAT for every stack, whatever its contents or count.
		return UseAnim.EAT;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// §a colours this line green; the next line uses §6 for gold, and the two are added in
		// this order.
		list.add(Component.m_237113_("\u00A7aAllows to crack the reality in order to summon a dimensional rift by right clicking an ancient monument"));
		list.add(Component.m_237113_("\u00A76MAX Tier"));

	}
}

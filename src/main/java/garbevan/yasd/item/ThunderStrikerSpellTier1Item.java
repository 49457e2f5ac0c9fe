/*
 * Defines a spell item whose use, after the superclass step, passes the level, the player's
 * coordinates, the player and the held stack to
 * ThunderStrikerSpellTier1RightClickedInAirProcedure.
 */
package garbevan.yasd.item;

import garbevan.yasd.init.YoureSeeingDungeonsModTabs;
import garbevan.yasd.procedures.ThunderStrikerSpellTier1RightClickedInAirProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThunderStrikerSpellTier1Item extends Item {
	public ThunderStrikerSpellTier1Item() {
		super(new Item.Properties().m_41491_(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS).m_41487_(16));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ThunderStrikerSpellTier1RightClickedInAirProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		// The superclass result goes back untouched, so any change the procedure makes lands only
		// on the stack or the world.
		return ar;
	}
}

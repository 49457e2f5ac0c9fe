/*
 * Defines a stackable item whose use runs HearthTokenRightClickedInAirProcedure with the level and
 * the player after the superclass step. It returns that step's result unchanged.
 */
package garbevan.yasd.item;

import garbevan.yasd.init.YoureSeeingDungeonsModTabs;
import garbevan.yasd.procedures.HearthTokenRightClickedInAirProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class HearthTokenItem extends Item {
	public HearthTokenItem() {
		super(new Item.Properties().m_41491_(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS).m_41487_(64));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// No stack is passed here, so anything the procedure needs from the player's hands it must
		// read from the player.
		HearthTokenRightClickedInAirProcedure.execute(world, entity);
		return ar;
	}
}

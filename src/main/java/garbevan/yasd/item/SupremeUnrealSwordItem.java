/*
 * Defines a sword built on an inline Tier. On use, besides the superclass step, it runs
 * SupremeUnrealSwordRightclickedProcedure with the level, the player's coordinates, the player and
 * the held stack.
 */
package garbevan.yasd.item;

import garbevan.yasd.init.YoureSeeingDungeonsModTabs;
import garbevan.yasd.procedures.SupremeUnrealSwordRightclickedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class SupremeUnrealSwordItem extends SwordItem {
	public SupremeUnrealSwordItem() {
		// Its Tier returns 4000, 4f, 12f, 1 and 25, against 3000, 4f, 10f, 1 and 25 for the spear.
		// This sword also takes 3 and -2.4f.
		super(new Tier() {
			public int m_6609_() {
				return 4000;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 12f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 25;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.4f, new Item.Properties().m_41491_(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS).m_41486_());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass runs first, so the procedure sees the stack in whatever state that step
		// left it.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		SupremeUnrealSwordRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}
}

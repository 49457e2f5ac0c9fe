/*
 * Defines a sword-type item with fixed stats whose extra behaviour comes from three Soulcatcher
 * procedures. Each of the three action overrides calls the SwordItem version first and keeps its
 * result. It then calls its procedure and returns that inherited result itself, so the procedures
 * add side effects but do not replace what the inherited method reported. The tooltip override
 * adds two fixed lines after the inherited ones.
 */
package garbevan.yasd.item;

import garbevan.yasd.init.YoureSeeingDungeonsModItems;
import garbevan.yasd.init.YoureSeeingDungeonsModTabs;
import garbevan.yasd.procedures.SoulcatcherSickleEntitySwingsItemProcedure;
import garbevan.yasd.procedures.SoulcatcherSickleLivingEntityIsHitWithToolProcedure;
import garbevan.yasd.procedures.SoulcatcherSickleRightclickedProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class SoulcatcherSickleItem extends SwordItem {
	public SoulcatcherSickleItem() {
		// A new anonymous Tier is built on each constructor call, and each of its methods returns
		// a fixed constant. The last method wraps a single DARK_CRYSTAL stack in an Ingredient.
		super(new Tier() {
			public int m_6609_() {
				return 6160;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 14f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 21;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(YoureSeeingDungeonsModItems.DARK_CRYSTAL.get()));
			}
		}, 3, -2.6f,
				new Item.Properties().m_41491_(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Only the first LivingEntity parameter reaches the procedure; it gets neither the stack
		// nor the second entity.
		SoulcatcherSickleLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		// Runs whatever result the inherited call produced, passing only the player, not the world
		// or hand.
		SoulcatcherSickleRightclickedProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The section-sign prefixes are colour codes, and each add appends one line below the
		// inherited tooltip.
		list.add(Component.m_237113_("\u00A7aIt uses the souls of the killed entities to boost the owner"));
		list.add(Component.m_237113_("\u00A7dShoots wither skulls"));
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		boolean retval = super.onEntitySwing(itemstack, entity);
		// Passes the swinging entity's f_19853_, the entity and the stack, the most context any of
		// the three procedures receives.
		SoulcatcherSickleEntitySwingsItemProcedure.execute(entity.f_19853_, entity, itemstack);
		return retval;
	}
}

/*
 * Defines a sword-type item from fixed Tier constants whose hit and use hooks run after the
 * inherited SwordItem logic. Each hook hands world, entity and, for use, position data to an
 * UnrealDaggerElectricity procedure, then returns the inherited result as it is. Its tooltip
 * appends two fixed lines, and a client-only override makes every stack glint.
 */
package garbevan.yasd.item;

import garbevan.yasd.init.YoureSeeingDungeonsModItems;
import garbevan.yasd.init.YoureSeeingDungeonsModTabs;
import garbevan.yasd.procedures.UnrealDaggerElectricityLivingEntityIsHitWithToolProcedure;
import garbevan.yasd.procedures.UnrealDaggerElectricityRightClickedInAirProcedure;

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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class UnrealDaggerElectricityItem extends SwordItem {
	public UnrealDaggerElectricityItem() {
		// Same anonymous Tier pattern as other sword items, with its own constants. The last
		// method wraps one ELEMENTAL_CONTAINER_ELECTRICITY stack in an Ingredient. The 3 and 2.5f
		// after the Tier go to the SwordItem constructor.
		super(new Tier() {
			public int m_6609_() {
				return 3450;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 2f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 35;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(YoureSeeingDungeonsModItems.ELEMENTAL_CONTAINER_ELECTRICITY.get()));
			}
		}, 3, 2.5f,
				new Item.Properties().m_41491_(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Passes the f_19853_ of the first LivingEntity parameter together with that entity; the
		// second LivingEntity is not handed on.
		UnrealDaggerElectricityLivingEntityIsHitWithToolProcedure.execute(entity.f_19853_, entity);
		return retval;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The procedure gets the player's position and the stack carried by the default result,
		// which is the stack in hand.
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		// The procedure returns nothing and runs after the holder is built, so the holder returned
		// is the inherited one. Any change the procedure makes to the stack inside it still shows
		// in that holder, since the same object is returned.
		UnrealDaggerElectricityRightClickedInAirProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, retval.m_19095_());
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Two fixed lines follow the inherited tooltip, each coloured by its section-sign code.
		list.add(Component.m_237113_("\u00A7bImbued with electricity"));
		list.add(Component.m_237113_("\u00A76Shift Right-Click to strike lightnings to entities around"));
	}

	// Always rendered with the enchantment glint
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		// The @OnlyIn(Dist.CLIENT) marker keeps this override out of dedicated-server builds, so
		// server-side code must not call it.
		return true;
	}
}

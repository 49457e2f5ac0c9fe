/*
 * Defines an item with food properties built from 4 and 0.3. After the base finishes using it, the
 * item hands the user to GenesisAppleFoodEatenProcedure. It also returns 0 from m_8102_ for every
 * block state. Its tooltip adds a green line and a red line.
 */
package garbevan.yasd.item;

import garbevan.yasd.init.YoureSeeingDungeonsModTabs;
import garbevan.yasd.procedures.GenesisAppleFoodEatenProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class GenesisAppleItem extends Item {
	public GenesisAppleItem() {
		super(new Item.Properties().m_41491_(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS).m_41487_(64).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.3F).m_38767_()));
	}

	@Override
	public float m_8102_(ItemStack itemstack, BlockState blockstate) {
		// Returns 0 for every block state, ignoring both arguments.
		return 0F;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A7aThis Apple will unlock brand new possibilities"));
		// The §c line is text only; nothing in this class checks an achievement before use.
		list.add(Component.m_237113_("\u00A7cNeeds ''Dungeons Novice'' achievement to be used"));

	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base result is taken first, and that stack is what is returned, after the procedure
		// has run on the entity.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		GenesisAppleFoodEatenProcedure.execute(entity);
		return retval;
	}
}

/*
 * Defines a rod that is drawn like a bow and fires a GloomyRodEntity on release. m_7203_ starts
 * the draw, m_6164_ and m_8105_ shape it, and m_5551_ checks the gate procedure and shoots.
 */
package garbevan.yasd.item;

import garbevan.yasd.entity.GloomyRodEntity;
import garbevan.yasd.init.YoureSeeingDungeonsModTabs;
import garbevan.yasd.procedures.DarkGloomyRodCanUseRangedItemProcedure;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class DarkGloomyRodItem extends Item {
	public DarkGloomyRodItem() {
		super(new Item.Properties().m_41491_(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS).m_41487_(1));
	}

	// Using only starts drawing; the shot is made on release.
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		entity.m_6672_(hand);
		return InteractionResultHolder.m_19090_(entity.m_21120_(hand));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	/**
	 * timeLeft in m_5551_ is never read, so however long the draw lasts, the shot is the same.
	 */
	@Override
	public int m_8105_(ItemStack itemstack) {
		return 72000;
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entityLiving, int timeLeft) {
		// The gate procedure tells the player why it refuses, so nothing is fired without it.
		if (!world.m_5776_() && entityLiving instanceof ServerPlayer entity) {
			// Only reached on the server side for a ServerPlayer. Any other user, or a refused
			// check, ends the release with no shot.
			if (DarkGloomyRodCanUseRangedItemProcedure.execute(entity))
				GloomyRodEntity.shoot(world, entity, world.m_213780_(), 1f, 5, 0);
		}
	}
}

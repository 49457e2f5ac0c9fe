/*
 * Applies a 60-tick effect to a server player who passes the dungeons_explorer check. On very rare
 * calls it also applies m_220157_ to the given stack, and shrinks the stack and applies
 * m_41721_(0) when that returns true. A client-side or non-player entity gets nothing.
 */
package garbevan.yasd.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class AncientAnchorItemInInventoryTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (((entity instanceof ServerPlayer _plrCldCheck3 && _plrCldCheck3.f_19853_ instanceof ServerLevel) && (entity instanceof ServerPlayer _plr
				? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_explorer"))).m_8193_()
				: false))) {
			// The effect is reapplied on each passing call with 60 ticks, amplifier 0 and both
			// flags false. It stays active only while passing calls keep coming within that span.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 0, (false), (false)));
			// Rarely wears the anchor down; the stack breaks once it runs out of durability
			if ((Math.random() < 0.1) && ((Math.random() < 0.1) && ((Math.random() < 0.1) && ((Math.random() * 10) <= 0.2)))) {
				{
					// Reaching here takes 0.1 × 0.1 × 0.1 × 0.02, since Math.random()*10 <= 0.2
					// means a draw of at most 0.02. That is about one call in 50,000.
					ItemStack _ist = itemstack;
					// (int)(Math.random() * 1 + 1) truncates a value in [1, 2), so the amount
					// passed is always 1.
					if (_ist.m_220157_((int) (Math.random() * 1 + 1), RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
			}
		}
	}
}

/*
 * Slowly refeeds a server player who passes the dungeons_visitor check while the value read by
 * m_38702_ is at most 19. The chance gate is 0.2³ × 0.1 = 0.0008 per call, about one in 1,250,
 * since the last two random tests always pass. A passing call raises food and saturation, plays a
 * burp sound, sends a message and wears the given stack.
 */
package garbevan.yasd.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CrumbsItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Occasionally restores some hunger and saturation while the player isn't full
		if (((entity instanceof ServerPlayer _plrCldCheck3 && _plrCldCheck3.f_19853_ instanceof ServerLevel) && (entity instanceof ServerPlayer _plr
				? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_visitor"))).m_8193_()
				: false)) && ((Math.random() < 0.2) && ((Math.random() < 0.2) && ((Math.random() < 0.2)))) && (((entity instanceof Player _plr
						? _plr.m_36324_().m_38702_()
						: 0) <= 19) && ((Math.random() < 0.1) && ((Math.random() < 1) && ((Math.random() * 10) <= 10))))) {
			// Kept within 20, the full bar, and saturation within the food level, as eating does.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_((int) Math.min(20, (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + Math.random() * 3 + 2));
			// The food line above truncates after its cap: 15 + 1.5 + 2 = 18.5 becomes 18.
			// Saturation is then capped by that new food value, so food 18, saturation 2 and a
			// draw of 0.4 give min(18, 2 + 1.2 + 1) = 4.2.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38717_((float) Math.min(_player.m_36324_().m_38702_(), (entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) + Math.random() * 3 + 1));
			// Both branches play entity.player.burp at the entity's position with the same 0.5 and
			// 0.7 values; the m_5776_ result picks which call form is used.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.burp")), SoundSource.PLAYERS, (float) 0.5, (float) 0.7);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.burp")), SoundSource.PLAYERS, (float) 0.5,
							(float) 0.7, false);
				}
			}
			// Only a server-side player is messaged, though the feeding above happens regardless.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7bYour hunger bar has been a recovered little bit..."), (true));
			{
				ItemStack _ist = itemstack;
				// (int)(Math.random() * 3 + 1) yields 1, 2 or 3 as the wear amount for each
				// restore. When m_220157_ returns true, the stack shrinks by one and m_41721_(0)
				// is applied.
				if (_ist.m_220157_((int) (Math.random() * 3 + 1), RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
		}
	}
}

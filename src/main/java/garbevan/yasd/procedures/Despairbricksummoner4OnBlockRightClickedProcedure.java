/*
 * Turns a stage-four despair brick summoner into the finished DESPAIR_BRICK_SUMMONER when a player
 * right-clicks it with a mucus coin in the main hand. A server player who has completed
 * dungeons_explorer loses one coin. That player then gets mucus particles, a loud low end-portal
 * spawn sound, and the new block with the old state's same-named properties copied over. A coin
 * holder without the advancement gets a 200-tick coin cooldown and a hint. Clicks with anything
 * else on a block still at stage four get a cooldown and a one-coin-left message.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.init.YoureSeeingDungeonsModBlocks;
import garbevan.yasd.init.YoureSeeingDungeonsModItems;
import garbevan.yasd.init.YoureSeeingDungeonsModParticleTypes;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class Despairbricksummoner4OnBlockRightClickedProcedure {
	/**
	 * A null entity returns at once. A non-living entity is treated as holding an empty stack, so
	 * no coin check matches it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == YoureSeeingDungeonsModItems.MUCUS_COIN.get()) {
			if (entity instanceof ServerPlayer _player) {
				// This requires a ServerLevel and completed dungeons_explorer progress. The coin
				// is then shrunk by one before the particles, sound and block swap.
				if ((_player.f_19853_ instanceof ServerLevel)
						? _player.m_8960_().m_135996_(_player.f_8924_.m_129889_()
								.m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_explorer"))).m_8193_()
						: false) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
							.m_41774_(1);
					// Unlike the third stage, the sound comes before the block swap.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(YoureSeeingDungeonsModParticleTypes.MUCUS_PARTICLE.get(),
								x + 0.5, y + 1, z - 0.5, 35, 1, 1, 1, 0.3);
					{
						if (world instanceof Level _level) {
							// The sound plays at volume 10 and pitch 0.2 on the MASTER source. The
							// server call, with a null player, reaches all nearby players; the
							// client branch only plays it locally.
							if (!_level.m_5776_())
								_level.m_5594_(null, new BlockPos(x, y, z),
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.end_portal.spawn")),
										SoundSource.MASTER, 10, (float) 0.2);
							else
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.end_portal.spawn")),
										SoundSource.MASTER, 10, (float) 0.2, false);
						}
					}
					BlockPos _bp = new BlockPos(x, y, z);
					// The new state starts from the final block's default state. Each old property
					// whose name also exists on that block then replaces the default value.
					BlockState _bs = YoureSeeingDungeonsModBlocks.DESPAIR_BRICK_SUMMONER.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// carry over the matching properties of the old state
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								// If the value is rejected, the call throws and the exception is
								// swallowed, so that property stays at its default.
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Flag 3 notifies neighbours and updates clients.
					world.m_7731_(_bp, _bs, 3);
				}
			}
		}
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == YoureSeeingDungeonsModItems.MUCUS_COIN.get()) {
			// This is true for any coin holder that is not a server player with the advancement,
			// and that includes a client-side player.
			if (!(entity instanceof ServerPlayer _plr && ((_plr.f_19853_ instanceof ServerLevel)
					? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_explorer"))).m_8193_()
					: false))) {
				// The cooldown blocks the whole coin item type for 200 ticks, not only the held
				// stack.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
									.m_41720_(),
							200);
				// The hint is shown on the action bar and sent only from the server side.
				if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
					_player.m_5661_(
							Component.m_237113_("\u00A7aNeeds Dungeons Explorer Advancement to be used"), true);
			}
		}
		// Skipped once the block has moved on, since spending the last coin in hand empties it.
		// The 200-tick cooldown (10 s) goes on whatever is held, including an empty hand.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() != YoureSeeingDungeonsModItems.MUCUS_COIN
				.get() && world.m_8055_(new BlockPos(x, y, z)).m_60734_() == YoureSeeingDungeonsModBlocks.DESPAIRBRICKSUMMONER_4.get()) {
			if (entity instanceof Player _player)
				_player.m_36335_()
						.m_41524_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
								.m_41720_(), 200);
			// Red action-bar text, sent only from the server side.
			if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
				_player.m_5661_(Component.m_237113_("\u00A7cOne Despair Coin Left...."), true);
		}
	}
}

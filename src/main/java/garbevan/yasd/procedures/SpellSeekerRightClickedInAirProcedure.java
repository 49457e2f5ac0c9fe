/*
 * This handles a right click in the air with the spell seeker. For a server player who has
 * completed the seeker advancement, it plays a spyglass sound, renames the item to the X/Z of a
 * ruins seed entity, and grants every remaining criterion of the magical blood advancement. A
 * cooldown and a 5% chance of using up one item follow. Any other case gets a longer cooldown and,
 * on the server side, a hint message. The second block negates the first block's condition, so
 * exactly one runs.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.entity.GloomyBossSeedEntity;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SpellSeekerRightClickedInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Both values stay 0 until the loop reaches a seed. Earlier iterations write 0.0 into the
		// name, and later iterations overwrite it.
		double PositionZ = 0;
		double PositionX = 0;
		if (entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel
				&& _plr.m_8960_()
						.m_135996_(
								_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_seeker")))
						.m_8193_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server, a null player makes the sound reach everyone nearby, at
					// volume 0.2 and pitch 0.6.
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.spyglass.use")),
							SoundSource.AMBIENT, (float) 0.2, (float) 0.6);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.spyglass.use")),
							SoundSource.AMBIENT, (float) 0.2, (float) 0.6, false);
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// Inflating a zero-size box by 120 scans 120 blocks each way. Sorting nearest
				// first lets later seeds overwrite earlier ones, so the coordinates kept belong to
				// the farthest seed in the scan.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(120), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Remember the X/Z position of the ruins seed entity
					if (entityiterator instanceof GloomyBossSeedEntity) {
						PositionX = entityiterator.m_20185_();
						PositionZ = entityiterator.m_20189_();
					}
					// This presence check spans 80 blocks each way, less than the scan above. It
					// runs once per entity found, so the message repeats for each one.
					if (world.m_6443_(GloomyBossSeedEntity.class, AABB.m_165882_(new Vec3(x, y, z), 160, 160, 160), e -> true).isEmpty()) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7aThere aren't any gloomy ruins nearby"), true);
					}
					if (!world.m_6443_(GloomyBossSeedEntity.class, AABB.m_165882_(new Vec3(x, y, z), 160, 160, 160), e -> true).isEmpty()) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7bThere are gloomy ruins nearby"), true);
						// placeholder1 must be replaced first, because placeholder is its prefix.
						// A seed at X -45.5, Z 200.0 gives X:-45.5,Z:200.0.
						itemstack.m_41714_(Component.m_237113_("X:placeholder,Z:placeholder1".replace("placeholder1", "" + PositionZ).replace("placeholder", "" + PositionX)));
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:magical_blood"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							// Each remaining criterion is awarded, which completes the
							// advancement. An advancement that is already done is skipped.
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				}
			}
			// 80 ticks, four seconds, pass before the item can be used again.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 80);
			// About one use in twenty consumes one item from the stack.
			if (Math.random() < 0.05) {
				itemstack.m_41774_(1);
			}
		}
		if (!(entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel
				&& _plr.m_8960_()
						.m_135996_(
								_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_seeker")))
						.m_8193_())) {
			// The refusal cooldown is 100 ticks, longer than the 80 after a successful use.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7aNeeds Dungeons Seeker advancement to be used"), true);
		}
	}
}

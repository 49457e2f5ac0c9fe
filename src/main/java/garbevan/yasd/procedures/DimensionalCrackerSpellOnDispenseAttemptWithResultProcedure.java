/*
 * Handles an attempt to use the dimensional cracker: a server player who has completed
 * dungeons_seeker opens a dimensional rift, and anyone else is refused. A refused user gets a
 * 100-tick cooldown and a hint. An allowed user gets a rift entity at the given position,
 * particles at their own position, a soul-escape sound, a 200-tick cooldown, one item used up, and
 * every remaining criterion of magical_blood. The two branches test the same advancement in
 * opposite ways, so a non-null entity goes through exactly one of them.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.entity.DimensionalRiftEntity;
import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.init.YoureSeeingDungeonsModParticleTypes;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DimensionalCrackerSpellOnDispenseAttemptWithResultProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!(entity instanceof ServerPlayer _plr && ((_plr.f_19853_ instanceof ServerLevel)
				? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_seeker"))).m_8193_()
				: false))) {
			// The cooldown is keyed by the stack's item, so every stack of that item is blocked
			// for 100 ticks.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
			if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
				_player.m_5661_(Component.m_237113_("\u00A7aNeeds Dungeons Seeker advancement to be used"), true);
		}
		if (entity instanceof ServerPlayer _plr) {
			if ((_plr.f_19853_ instanceof ServerLevel)
					? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_seeker"))).m_8193_()
					: false) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new DimensionalRiftEntity(YoureSeeingDungeonsModEntities.DIMENSIONAL_RIFT.get(),
							_level);
					// The rift is placed at x, y, z, facing a random yaw in [0, 360) with pitch 0.
					entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
					// Only a mob gets the spawn-finalising call, with the local difficulty at its
					// block and the summoned spawn type.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
				// 25 particles with spread 0.1 and speed 0.2 appear at the user's position, while
				// the rift and the sound use x, y, z.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(YoureSeeingDungeonsModParticleTypes.DARK_LOOK_PARTICLE.get(),
							entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 25, 0.1, 0.1, 0.1, 0.2);
				{
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("particle.soul_escape")),
									SoundSource.PLAYERS, 2, (float) 0.3);
						else
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("particle.soul_escape")),
									SoundSource.PLAYERS, 2, (float) 0.3, false);
					}
				}
				// The allowed branch sets a 200-tick cooldown, against 100 on the refused branch.
				// The stack then shrinks by one, after the rift has been added.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 200);
				(itemstack).m_41774_(1);
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("youre_seeing_dungeons:magical_blood"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Runs only when the advancement is not yet done; awarding each remaining
					// criterion completes it.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
	}
}

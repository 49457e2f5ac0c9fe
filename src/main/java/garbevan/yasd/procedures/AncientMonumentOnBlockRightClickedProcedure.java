/*
 * Handles a right-click on the ancient monument block. A caller failing the dungeons_explorer
 * check is told, if it is a server-side Player, what it needs. A passing player whose held stack
 * is the dimensional cracker spell breaks the monument, which produces a particle burst and a
 * DimensionalRiftEntity at the clicked coordinates. Any other case does nothing.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.entity.DimensionalRiftEntity;
import garbevan.yasd.init.YoureSeeingDungeonsModBlocks;
import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.init.YoureSeeingDungeonsModItems;
import garbevan.yasd.init.YoureSeeingDungeonsModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class AncientMonumentOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-player entity, or a player on the client, fails this check. Because only a
		// server-side Player gets the message, a client call ends with no effect at all.
		if (!((entity instanceof ServerPlayer _plrCldCheck3 && _plrCldCheck3.f_19853_ instanceof ServerLevel) && (entity instanceof ServerPlayer _plr
				? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_explorer"))).m_8193_()
				: false))) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7aNeeds Dungeons Explorer advancement to be used"), (true));
		}
		// The same check is evaluated again instead of an else, so a passing player skips the
		// message and goes on to the block test.
		if (((entity instanceof ServerPlayer _plrCldCheck7 && _plrCldCheck7.f_19853_ instanceof ServerLevel) && (entity instanceof ServerPlayer _plr
				? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_explorer"))).m_8193_()
				: false)))
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == YoureSeeingDungeonsModBlocks.ANCIENT_MONUMENT.get()) {
				// The stack compared is read through m_21205_ only for living entities. Any other
				// held item leaves the monument untouched.
				if (((entity instanceof LivingEntity _livEnt41 ? _livEnt41.m_21205_() : ItemStack.f_41583_).m_41720_() == YoureSeeingDungeonsModItems.DIMENSIONAL_CRACKER_SPELL.get())) {
					// Breaks the monument and opens a dimensional rift in its place
					world.m_46961_(new BlockPos(x, y, z), false);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(YoureSeeingDungeonsModParticleTypes.DARK_LOOK_PARTICLE.get(), x + 0.5, y, z - 0.5, 25, 3,
								3, 3, 1);
					if (world instanceof ServerLevel _level) {
						// The rift is placed at the raw x, y, z with zero rotations, and m_6518_
						// runs only if it is a Mob. m_7967_ comes last, so the entity is already
						// positioned and set up when handed to the world.
						Entity entityToSpawn = new DimensionalRiftEntity(YoureSeeingDungeonsModEntities.DIMENSIONAL_RIFT.get(), _level);
						entityToSpawn.m_7678_(x, y, z, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
			}
	}
}

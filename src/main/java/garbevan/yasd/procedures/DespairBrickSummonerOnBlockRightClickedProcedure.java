/*
 * Handles a right-click on the summoner block by an entity holding the LOCKEY item in its main
 * hand. A server player who has completed the dungeons_explorer advancement pays for the summon:
 * the key gets a long cooldown and takes durability damage. The block is removed, a
 * DespairCreatureEntity spawns above it, dark particles burst and a warning goes out to the whole
 * server. Any other key holder gets only a short cooldown and an action-bar notice.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.entity.DespairCreatureEntity;
import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.init.YoureSeeingDungeonsModItems;
import garbevan.yasd.init.YoureSeeingDungeonsModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class DespairBrickSummonerOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The main-hand item is read, with an empty stack standing in for non-living entities, so
		// only an entity holding LOCKEY reaches either branch.
		if ((entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == YoureSeeingDungeonsModItems.LOCKEY.get()) {
			// Passes only for a ServerPlayer in a ServerLevel whose dungeons_explorer progress is
			// done. The second block tests the negation of this same check, so at most one of the
			// two branches runs per call.
			if (entity instanceof ServerPlayer _plr
					&& _plr.f_19853_ instanceof ServerLevel
					&& _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_()
									.m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_explorer")))
							.m_8193_()) {
				if (entity instanceof Player _player) {
					// The held item goes on a 1600-tick cooldown, which is 80 seconds at 20 ticks
					// per second.
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_(), 1600);
				}
				// Wear the key down; a broken key is consumed
				ItemStack _ist = (entity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.m_21205_() : ItemStack.f_41583_);
				// 20 points of damage per summon; a true result means the stack broke, so one item
				// is removed and the damage resets to 0 for anything left.
				if (_ist.m_220157_(20, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
				// The block is destroyed without drops before the creature appears.
				world.m_46961_(new BlockPos(x, y, z), false);
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new DespairCreatureEntity(YoureSeeingDungeonsModEntities.DESPAIR_CREATURE.get(), _level);
					// The creature is placed 7 blocks above the block, facing a random yaw in the
					// range 0 to 360 degrees, with a pitch of 0.
					entityToSpawn.m_7678_(x, y + 7, z, world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(YoureSeeingDungeonsModParticleTypes.DARK_LOOK_PARTICLE.get(), x + 0.5, y + 1, z - 0.5, 35, 1, 1, 1, 0.3);
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(YoureSeeingDungeonsModParticleTypes.DARK_LOOK_PARTICLE.get(), x + 0.5, y + 1, z - 0.5, 35, 1, 1, 1, 0.3);
				}
				// Sent only from the server side, and to every player on the server, not just
				// those in this level.
				if (!world.m_5776_()) {
					MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
					if (_mcserv != null)
						_mcserv.m_6846_().m_240416_(Component.m_237113_("\u00A7cThe Air is getting Heavier...."), false);
				}
			}
		}
		if ((entity instanceof LivingEntity _entGetArmor8 ? _entGetArmor8.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == YoureSeeingDungeonsModItems.LOCKEY.get()) {
			// Covers key holders who lack the advancement or are not a ServerPlayer, such as any
			// call on the client. There only the 200-tick (10 second) cooldown applies, since the
			// chat notice is shown only when the level is not client-side.
			if (!(entity instanceof ServerPlayer _plr1
					&& _plr1.f_19853_ instanceof ServerLevel
					&& _plr1.m_8960_()
					.m_135996_(_plr1.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_explorer")))
					.m_8193_())) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_(), 200);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7aNeeds Dungeons Explorer advancement to be used"), true);
			}
		}
	}

}

/*
 * Holds the mod's saved and synced state: one world-wide flag in MapVariables, kept in the
 * server's saved data, and a per-player PlayerVariables attached to every Player as a serializable
 * capability. The two init handlers run on the mod bus, one registering the sync packet and one
 * registering the capability type. The provider's save and load go through writeNBT and readNBT,
 * which the sync message reuses, so disk and packet carry the same CurrentMaxHealth key. A server
 * calls syncPlayerVariables after a change, and the client handler copies the value into its own
 * player's capability.
 */
package garbevan.yasd.network;

import garbevan.yasd.YoureSeeingDungeonsMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class YoureSeeingDungeonsModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The encoder, the decoding constructor and the handler are registered together, so buffer
		// and the FriendlyByteBuf constructor must write and read the same single tag.
		YoureSeeingDungeonsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * World-wide data with a single flag; load and m_7176_ must use the same MUCUS_ENABLED key, or
	 * the stored value is not read back after a reload.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "youre_seeing_dungeons_mapvars";
		public boolean MUCUS_ENABLED = false;
		// Used on the client, which has no saved data.
		static MapVariables clientSide = new MapVariables();

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.MUCUS_ENABLED = tag.m_128471_("MUCUS_ENABLED");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("MUCUS_ENABLED", MUCUS_ENABLED);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		// One copy for the whole server, kept with the overworld's data.
		public static MapVariables get(LevelAccessor world) {
			// Level.f_46428_ selects the storage level, so a call from any dimension reaches the
			// same instance.
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			// Any other accessor, including the client's level, gets the static clientSide
			// instance, which is not part of the saved data.
			return clientSide;
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get a provider, so other entities never carry these variables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("youre_seeing_dungeons", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The capability lookup and serializeNBT both reach this one playerVariables object, so
		 * changes made through the capability are what gets saved.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public double CurrentMaxHealth = 0;

		// Sends the values to that player's client.
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				YoureSeeingDungeonsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("CurrentMaxHealth", CurrentMaxHealth);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast throws ClassCastException for any tag that is not a compound.
			CurrentMaxHealth = ((CompoundTag) tag).m_128459_("CurrentMaxHealth");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decoding builds a fresh PlayerVariables, so handler copies its field into the
			// client's existing instance instead of replacing it.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy is queued onto the client's main thread; if no local player exists yet, the
			// value is dropped rather than kept for later.
			context.enqueueWork(() -> {
				if (Minecraft.m_91087_().f_91074_ != null)
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.CurrentMaxHealth = message.data.CurrentMaxHealth);
			});
			// Marked handled at once, before the queued copy has run.
			context.setPacketHandled(true);
		}
	}
}

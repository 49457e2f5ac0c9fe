/*
 * Carries a button press from the DungeonsExplorerDocument screen as four ints: a button number
 * and a block position. buffer writes them, and the buffer constructor reads them back in the same
 * order. handler queues handleButtonAction with the sender, which checks that the position is
 * loaded and, for button 0, opens the OverHeavenDocument menu. registerMessage hooks the three
 * parts into the mod's network during common setup.
 */
package garbevan.yasd.network;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.world.inventory.DungeonsExplorerDocumentMenu;
import garbevan.yasd.world.inventory.OverHeavenDocumentMenu;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DungeonsExplorerDocumentButtonMessage {
	/**
	 * These fields are final, so a decoded message cannot change before it is handled. x, y and z
	 * are passed on as the block position for the next menu.
	 */
	private final int buttonID, x, y, z;

	public DungeonsExplorerDocumentButtonMessage(FriendlyByteBuf buffer) {
		// Must read in the order buffer writes: buttonID, x, y, z, each as a four-byte int.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public DungeonsExplorerDocumentButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(DungeonsExplorerDocumentButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(DungeonsExplorerDocumentButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued to run later on the game's main thread. setPacketHandled below runs
		// at once, before the queued work.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		HashMap guistate = DungeonsExplorerDocumentMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Next page. Only the server opens menus; the screen's own call on the client passes by.
		if (buttonID == 0) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				// openScreen sends _bpos to the client for its side of the menu. The server side
				// gets the same position through the buffer built in m_7208_, so both menus read
				// one position.
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("OverHeavenDocument");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// Each call builds a new buffer holding only _bpos, so the menu reads
						// exactly one position from it.
						return new OverHeavenDocumentMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The encoder, decoder and handler are passed as method references; the decoder is the
		// buffer constructor.
		YoureSeeingDungeonsMod.addNetworkMessage(DungeonsExplorerDocumentButtonMessage.class, DungeonsExplorerDocumentButtonMessage::buffer, DungeonsExplorerDocumentButtonMessage::new, DungeonsExplorerDocumentButtonMessage::handler);
	}
}

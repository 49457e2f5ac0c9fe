// Stand-in for Forge's NetworkHooks: only what this mod calls; the server's menu and the client's screen open in-process.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int containerCounter;

	// The server builds the menu and makes it the player's open one; the client builds its own from
	// the same extra data (the position), then the screen registered for the menu's type.
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		// Counted in this class, not per player as in Forge, though it still cycles from 1 to 100.
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = containerSupplier.m_7208_(containerCounter, player.m_150109_(), player);
		if (menu == null)
			return;
		// Forge also closes the old menu first and posts an open event; neither happens here.
		player.f_36096_ = menu;
		Minecraft minecraft = Minecraft.m_91087_();
		MenuType<?> type = menu.m_6772_();
		AbstractContainerMenu clientMenu = type.create(containerCounter, minecraft.f_91074_.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
		Screen screen = MenuScreens.create(clientMenu, type, minecraft.f_91074_.m_150109_(), containerSupplier.m_5446_());
		if (screen != null) {
			minecraft.f_91074_.f_36096_ = clientMenu;
			minecraft.m_91152_(screen);
		}
	}
}

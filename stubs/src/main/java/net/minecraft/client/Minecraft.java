// Stand-in for Minecraft's client: only what this mod calls; the client half of the one process, with no window.
package net.minecraft.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import standin.Host;

public class Minecraft {
	private static Minecraft instance;
	private final ServerPlayer hostPlayer;
	public final LocalPlayer f_91074_;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final GameRenderer f_91063_ = new GameRenderer();
	public final Font f_91062_ = new Font();
	public Screen f_91080_;

	private Minecraft(ServerPlayer hostPlayer) {
		this.hostPlayer = hostPlayer;
		this.f_91074_ = hostPlayer == null ? null : new LocalPlayer(new ClientLevel(), hostPlayer);
		RenderSystem.textures.clear();
	}

	// The client plays the host's player: a new one (after Host.load()) starts a new client.
	public static Minecraft m_91087_() {
		if (instance == null || instance.hostPlayer != Host.player)
			instance = new Minecraft(Host.player);
		return instance;
	}

	// getSingleplayerServer: the server of this same process
	public MinecraftServer m_91092_() {
		// Always the host server here; Minecraft returns null outside single-player.
		return Host.server;
	}

	// setScreen: the old screen is removed; the new one is laid out in vanilla's default 854x480 window at GUI scale 2.
	public void m_91152_(Screen screen) {
		if (f_91080_ != null && f_91080_ != screen)
			f_91080_.m_7861_();
		// A null screen stays null here; Minecraft may show the title or death screen instead.
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}
}

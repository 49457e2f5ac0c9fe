// Stand-in for Minecraft's LocalPlayer: the client's player, mirroring the host's server player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public final ServerPlayer serverSide;

	public LocalPlayer(ClientLevel level, ServerPlayer serverSide) {
		super(level);
		this.serverSide = serverSide;
		m_6034_(serverSide.m_20185_(), serverSide.m_20186_(), serverSide.m_20189_());
		m_20084_(serverSide.m_20148_());
	}

	// closeContainer: the server closes its side too, then the screen goes.
	@Override
	public void m_6915_() {
		// Calls the server player directly, where Minecraft sends a close-container packet to the
		// server.
		serverSide.m_6915_();
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}

// Stand-in for Minecraft's LocalPlayer: the client's player, mirroring the host's server player.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public final ServerPlayer serverSide;

	public LocalPlayer(ClientLevel level, ServerPlayer serverSide) {
		super(level);
		this.serverSide = serverSide;
		m_6034_(serverSide.m_20185_(), serverSide.m_20186_(), serverSide.m_20189_());
	}
}

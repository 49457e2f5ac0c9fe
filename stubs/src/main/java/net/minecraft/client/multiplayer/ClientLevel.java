// Stand-in for Minecraft's ClientLevel: a level on the client side, with no server and default game rules.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class ClientLevel extends Level {
	private final GameRules gameRules = new GameRules();

	public ClientLevel() {
		super(Level.f_46428_, true);
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public LevelData m_6106_() {
		return () -> gameRules;
	}
}

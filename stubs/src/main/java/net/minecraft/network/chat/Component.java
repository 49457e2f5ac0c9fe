// Stand-in for Minecraft's Component: only what this mod calls; plain behaviour.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

public interface Component extends Message {
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}
}

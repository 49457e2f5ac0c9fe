/*
 * Acts and reads through the host's player and server: grant awards each remaining criterion of a
 * mod advancement, has asks whether its progress is done, and lastMessage gives the player's
 * newest message, or an empty string if none arrived.
 */
package garbevan.yasd;

import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

import standin.Host;

/** What a player does or reads in the tests: advancements held, the last message shown. */
final class Play {
	static void grant(String id) {
		Advancement adv = Host.server.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons", id));
		for (String criterion : Host.player.m_8960_().m_135996_(adv).m_8219_())
			Host.player.m_8960_().m_135988_(adv, criterion);
	}

	static boolean has(String id) {
		return Host.player.m_8960_().m_135996_(Host.server.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons", id))).m_8193_();
	}

	static String lastMessage() {
		List<String> messages = Host.player.messages;
		return messages.isEmpty() ? "" : messages.get(messages.size() - 1);
	}
}

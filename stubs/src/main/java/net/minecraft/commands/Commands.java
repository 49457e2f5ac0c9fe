// Stand-in for Minecraft's Commands: records each line; carries out `attribute @s <attribute> base set <value>` on the source entity.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class Commands {
	public final List<String> performed = new ArrayList<>();

	public int m_230957_(CommandSourceStack source, String command) {
		performed.add(command);
		String[] words = command.startsWith("/") ? command.substring(1).split(" ") : command.split(" ");
		// Any other command, or a source below level 2 or without a living entity, returns 0
		// without running.
		if (words.length != 6 || !words[0].equals("attribute") || !words[1].equals("@s") || !words[3].equals("base") || !words[4].equals("set")
				|| !source.m_6761_(2) || !(source.m_81373_() instanceof LivingEntity living))
			return 0;
		Attribute attribute = Attribute.BY_ID.get(words[2].replace("minecraft:", ""));
		AttributeInstance instance = attribute == null ? null : living.m_21051_(attribute);
		if (instance == null)
			return 0;
		instance.m_22100_(Double.parseDouble(words[5]));
		return 1;
	}
}

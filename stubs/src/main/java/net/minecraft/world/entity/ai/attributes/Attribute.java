// Stand-in for Minecraft's Attribute: an id and a default value.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class Attribute {
	/** Every attribute by its id, for the attribute command. */
	public static final Map<String, Attribute> BY_ID = new HashMap<>();
	private final String descriptionId;
	private final double defaultValue;

	public Attribute(String descriptionId, double defaultValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
		// Constructing an attribute files it in BY_ID here, while Minecraft's attributes are
		// registered apart from their constructor.
		BY_ID.put(descriptionId.substring(descriptionId.indexOf('.') + 1), this);
	}

	public double m_22082_() {
		return defaultValue;
	}
}

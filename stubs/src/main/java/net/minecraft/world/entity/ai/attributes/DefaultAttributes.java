// Stand-in for Minecraft's DefaultAttributes: suppliers per entity type, vanilla and from EntityAttributeCreationEvent.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
	public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
		AttributeSupplier supplier = SUPPLIERS.get(type);
		// The fallback to the plain living set is only in this stub, while Minecraft gives no
		// supplier for an unknown type.
		return supplier != null ? supplier : LivingEntity.m_21183_().m_22265_();
	}
}

// Stand-in for Minecraft's PlacementUtils: only what this mod calls; plain behaviour.
package net.minecraft.data.worldgen.placement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
	// Placed features by id, as the built-in registry holds them.
	public static final Map<String, Holder<PlacedFeature>> REGISTERED = new HashMap<>();

	public static Holder<PlacedFeature> m_206509_(String id, Holder<? extends ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
		Holder<PlacedFeature> holder = new Holder.Direct<>(new PlacedFeature(feature, placement));
		REGISTERED.put(id, holder);
		return holder;
	}
}

/*
 * Generates one fixed structure by stamping the template youre_seeing_dungeons:light_palace_seed
 * at the origin given to the feature. feature() creates the feature, wraps it into a configured
 * feature and then a placed feature under the same id, keeps all three in static fields and
 * returns the bare feature. Placement takes no configuration and does its work in one template
 * lookup followed by one placement call.
 */
package garbevan.yasd.world.features;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Places the light_palace_seed structure template at the feature's origin.
 */
public class LightPalaceSeedFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * These remain null until feature() is called; each later call swaps in new objects, so
	 * readers depend on feature() having run first.
	 */
	public static LightPalaceSeedFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new LightPalaceSeedFeature();
		// FEATURE must already be set here because the configured feature wraps it, and the placed
		// feature below wraps this holder.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("youre_seeing_dungeons:light_palace_seed", FEATURE, FeatureConfiguration.f_67737_);
		// No placement modifiers: where it generates is left to data.
		PLACED_FEATURE = PlacementUtils.m_206509_("youre_seeing_dungeons:light_palace_seed", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public LightPalaceSeedFeature() {
		// The parent gets NoneFeatureConfiguration.f_67815_, since nothing in this class reads a
		// configuration.
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Fetches the template by id through the level each time and places it at the context origin,
	 * returning whatever the placement call reports.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// A template missing from the data comes back empty, which places nothing and returns false.
		StructureTemplate template = world.m_6018_().m_215082_().m_230359_(new ResourceLocation("youre_seeing_dungeons", "light_palace_seed"));
		// This origin fills both position arguments of the placement call, and the same random
		// source is used for the settings and for the call.
		BlockPos pos = context.m_159777_();
		// Structure blocks saved inside the template are left out.
		return template.m_230328_(world, pos, pos, new StructurePlaceSettings().m_230324_(context.m_225041_()).m_74383_(BlockIgnoreProcessor.f_74046_),
				context.m_225041_(), 2);
	}
}

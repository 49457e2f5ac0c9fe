/*
 * Registers the mod's world-generation features in Forge's feature registry under the
 * youre_seeing_dungeons namespace. Two come from the ores package and the rest from
 * world.features. Each supplier is a static feature method reference, so a Feature object is only
 * created when the feature registry event runs, and get() returns it only after that.
 */
package garbevan.yasd.init;

import garbevan.yasd.world.features.AncientMonumentStructureFeature;
import garbevan.yasd.world.features.DesertRuins2Feature;
import garbevan.yasd.world.features.DesertRuins3Feature;
import garbevan.yasd.world.features.DesertRuinsFeature;
import garbevan.yasd.world.features.GloomyMonumentFeature;
import garbevan.yasd.world.features.HelplessCastleSeedFeature;
import garbevan.yasd.world.features.LightPalaceSeedFeature;
import garbevan.yasd.world.features.RealityCollapserFeature;
import garbevan.yasd.world.features.SeedGloomyRuinsStructureFeature;
import garbevan.yasd.world.features.ores.DespairBlockFeature;
import garbevan.yasd.world.features.ores.MucusBlockFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class YoureSeeingDungeonsModFeatures {
	/**
	 * Feature<?> is wildcarded because each feature has its own configuration type. Code that
	 * needs a specific type must cast the value returned by get().
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES,
			"youre_seeing_dungeons");

	/**
	 * The method reference serves as a Supplier, so DespairBlockFeature.feature() is called by the
	 * registry and not when this field is initialised.
	 */
	public static final RegistryObject<Feature<?>> DESPAIR_BLOCK = REGISTRY.register("despair_block",
			DespairBlockFeature::feature);
	/**
	 * mucus_block also exists as a block path. The two ids are kept apart only by being in
	 * different registries.
	 */
	public static final RegistryObject<Feature<?>> MUCUS_BLOCK = REGISTRY.register("mucus_block",
			MucusBlockFeature::feature);
	public static final RegistryObject<Feature<?>> GLOOMY_MONUMENT = REGISTRY.register("gloomy_monument",
			GloomyMonumentFeature::feature);
	public static final RegistryObject<Feature<?>> DESERT_RUINS = REGISTRY.register("desert_ruins",
			DesertRuinsFeature::feature);
	public static final RegistryObject<Feature<?>> DESERT_RUINS_2 = REGISTRY.register("desert_ruins_2",
			DesertRuins2Feature::feature);
	public static final RegistryObject<Feature<?>> DESERT_RUINS_3 = REGISTRY.register("desert_ruins_3",
			DesertRuins3Feature::feature);
	public static final RegistryObject<Feature<?>> SEED_GLOOMY_RUINS_STRUCTURE = REGISTRY.register(
			"seed_gloomy_ruins_structure", SeedGloomyRuinsStructureFeature::feature);
	public static final RegistryObject<Feature<?>> LIGHT_PALACE_SEED = REGISTRY.register("light_palace_seed",
			LightPalaceSeedFeature::feature);
	public static final RegistryObject<Feature<?>> REALITY_COLLAPSER = REGISTRY.register("reality_collapser",
			RealityCollapserFeature::feature);
	public static final RegistryObject<Feature<?>> HELPLESS_CASTLE_SEED = REGISTRY.register("helpless_castle_seed",
			HelplessCastleSeedFeature::feature);
	/**
	 * The _structure suffix makes this id youre_seeing_dungeons:ancient_monument_structure, while
	 * the block is youre_seeing_dungeons:ancient_monument.
	 */
	public static final RegistryObject<Feature<?>> ANCIENT_MONUMENT_STRUCTURE = REGISTRY
			.register("ancient_monument_structure", AncientMonumentStructureFeature::feature);
}

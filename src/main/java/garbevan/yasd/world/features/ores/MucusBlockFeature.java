/*
 * Generates Mucus Block veins that replace only existing Despair Blocks. feature() creates the
 * instance and stores it with its configured and placed holders in static fields that stay null
 * until it runs. Each chunk gets 6 placement attempts, spread over its area, between Y 4 and 70,
 * and filtered by biome. Each attempt is then limited to the overworld before OreFeature places
 * the vein.
 */
package garbevan.yasd.world.features.ores;

import garbevan.yasd.init.YoureSeeingDungeonsModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockStateMatchTest;

public class MucusBlockFeature extends OreFeature {
	/**
	 * All three are null until feature() assigns them; reading them earlier gives null.
	 */
	public static MucusBlockFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new MucusBlockFeature();
		// The only target is the Despair Block's default state, so an attempt places nothing where
		// no such block lies in the vein's area. Veins are size 9. DESPAIR_BLOCK and MUCUS_BLOCK
		// must both already be registered when this runs.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("youre_seeing_dungeons:mucus_block", FEATURE,
				new OreConfiguration(List.of(OreConfiguration.m_161021_(new BlockStateMatchTest(YoureSeeingDungeonsModBlocks.DESPAIR_BLOCK.get().m_49966_()),
						YoureSeeingDungeonsModBlocks.MUCUS_BLOCK.get().m_49966_())), 9));
		// Y 4 to 70 are absolute heights, unrelated to the -60 to -30 band where Despair Block
		// veins are placed by their own feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("youre_seeing_dungeons:mucus_block", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(6), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(4), VerticalAnchor.m_158922_(70)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * The overworld, where the Despair Block it replaces is generated. A level with any other key
	 * gets no mucus veins.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public MucusBlockFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Rejecting here, before the base ore logic, means no blocks are tested or changed in
		// other dimensions, and the caller is told nothing was placed.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}

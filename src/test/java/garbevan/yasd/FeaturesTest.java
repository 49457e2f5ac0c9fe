/*
 * Tests that place the mod's world-generation features directly, each with the configuration it
 * was registered with and a random source seeded with 7, and then compare block states before and
 * after. For the ore tests, fill() paints a cube around ORIGIN and records every state in it, and
 * changes() then demands that any changed position became the expected ore and was not air. Levels
 * made by level() stand in another dimension, where the ores must place nothing. The structure
 * tests reach into the level's template manager to check which template a feature asked for, or to
 * give that template a block to place.
 */
package garbevan.yasd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garbevan.yasd.init.YoureSeeingDungeonsModBlocks;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

class FeaturesTest {
	/**
	 * Each id here is used three times over: as the feature's registry name, as the name of its
	 * configured and placed entries, and as the name of the template it loads.
	 */
	private static final String[] STRUCTURES = { "gloomy_monument", "desert_ruins", "desert_ruins_2", "desert_ruins_3", "seed_gloomy_ruins_structure",
			"light_palace_seed", "reality_collapser", "helpless_castle_seed", "ancient_monument_structure" };
	/**
	 * All ore tests use this one origin; the structure tests choose their own.
	 */
	private static final BlockPos ORIGIN = new BlockPos(0, -45, 0);
	private BlockState stone, deepslate, despair, mucus;

	@BeforeEach
	void load() {
		// The block states are looked up again after Host.load, so the registries are in place by
		// the time they are read.
		Host.load();
		stone = Blocks.f_50069_.m_49966_();
		deepslate = Blocks.f_152550_.m_49966_();
		despair = YoureSeeingDungeonsModBlocks.DESPAIR_BLOCK.get().m_49966_();
		mucus = YoureSeeingDungeonsModBlocks.MUCUS_BLOCK.get().m_49966_();
	}

	private static ServerLevel level(String dimension) {
		// Every call makes a new level, keyed by the dimension name, for example "the_nether".
		// Blocks from one test therefore never reach another.
		return new ServerLevel(Host.server, ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(dimension)));
	}

	/** Places the feature with the configuration it was registered with, as the chunk generator does. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static boolean place(String id, ServerLevel level, BlockPos origin) {
		// Raw types are used because the registry gives a Feature with an unknown configuration
		// type, and the configured feature's f_65378_ must be passed to it as is.
		Feature feature = ForgeRegistries.FEATURES.getValue(new ResourceLocation("youre_seeing_dungeons", id));
		ConfiguredFeature<?, ?> configured = FeatureUtils.REGISTERED.get("youre_seeing_dungeons:" + id).m_203334_();
		// The fixed seed 7 makes every run place the same blocks, so the counts in changes()
		// repeat from run to run.
		return feature.m_142674_(new FeaturePlaceContext(level, RandomSource.m_216335_(7), origin, configured.f_65378_));
	}

	/** The states of the cube of radius 5 around ORIGIN; inside radius 3, what states gives (null: air). */
	private static Map<BlockPos, BlockState> fill(ServerLevel level, Function<BlockPos, BlockState> states) {
		// The cube spans -5 to 5 on each axis, 11^3 = 1331 positions. Only the inner 7^3 = 343 are
		// set; the outer shell is still recorded, so a change that leaks outside the painted area
		// is caught too.
		Map<BlockPos, BlockState> cube = new HashMap<>();
		for (int x = -5; x <= 5; x++)
			for (int y = -5; y <= 5; y++)
				for (int z = -5; z <= 5; z++) {
					BlockPos pos = new BlockPos(ORIGIN.m_123341_() + x, ORIGIN.m_123342_() + y, ORIGIN.m_123343_() + z);
					// A null from states, or any position in the outer shell, leaves the block as
					// it is. This is how the air column is kept.
					BlockState state = Math.max(Math.abs(x), Math.max(Math.abs(y), Math.abs(z))) <= 3 ? states.apply(pos) : null;
					if (state != null)
						level.m_7731_(pos, state, 3);
					cube.put(pos, level.m_8055_(pos));
				}
		return cube;
	}

	/** How many states of the cube became to; fails on any other change, and on air replaced. */
	private static int changes(ServerLevel level, Map<BlockPos, BlockState> before, BlockState to) {
		int n = 0;
		for (Map.Entry<BlockPos, BlockState> e : before.entrySet())
			if (!level.m_8055_(e.getKey()).equals(e.getValue())) {
				assertEquals(to, level.m_8055_(e.getKey()), "at " + e.getKey());
				// Replacing a block that was air fails the test, which is why the x = 0 air column
				// must stay untouched.
				assertFalse(e.getValue().m_60795_(), "air replaced at " + e.getKey());
				n++;
			}
		return n;
	}

	// Stone below the origin, deepslate from its height up, and an air column through it (x = 0), which must stay air.
	private Map<BlockPos, BlockState> stoneAndDeepslate(ServerLevel level) {
		// For example, position (1, -46, 2) gets stone and (1, -45, 2) gets deepslate, while every
		// position with x = 0 stays air.
		return fill(level, p -> p.m_123341_() == 0 ? null : p.m_123342_() < ORIGIN.m_123342_() ? stone : deepslate);
	}

	@Test
	void despairOreReplacesStoneAndDeepslateInTheOverworld() {
		Map<BlockPos, BlockState> before = stoneAndDeepslate(Host.level);
		// In the overworld the placement must report success, and at least one stone or deepslate
		// block must become despair.
		assertTrue(place("despair_block", Host.level, ORIGIN));
		assertTrue(changes(Host.level, before, despair) > 0);
	}

	@Test
	void despairOrePlacesNothingInAnotherDimension() {
		ServerLevel nether = level("the_nether");
		Map<BlockPos, BlockState> before = stoneAndDeepslate(nether);
		// In the nether the same ore both reports failure and leaves every recorded state as it
		// was.
		assertFalse(place("despair_block", nether, ORIGIN));
		assertEquals(0, changes(nether, before, despair));
	}

	@Test
	void mucusOreReplacesDespairBlockOnlyInTheOverworld() {
		ServerLevel nether = level("the_nether");
		// The nether cube is filled entirely with despair, so the only thing that stops the mucus
		// ore there is the dimension.
		Map<BlockPos, BlockState> other = fill(nether, p -> despair);
		assertFalse(place("mucus_block", nether, ORIGIN));
		assertEquals(0, changes(nether, other, mucus));

		// Despair Block with an air column: only the Despair Block may turn to mucus.
		Map<BlockPos, BlockState> before = fill(Host.level, p -> p.m_123341_() == 0 ? null : despair);
		assertTrue(place("mucus_block", Host.level, ORIGIN));
		assertTrue(changes(Host.level, before, mucus) > 0);
	}

	@Test
	void structureFeaturesRegisterAndPlaceNothingWithoutTheirTemplate() {
		for (String id : STRUCTURES) {
			Feature<?> feature = ForgeRegistries.FEATURES.getValue(new ResourceLocation("youre_seeing_dungeons", id));
			var configured = FeatureUtils.REGISTERED.get("youre_seeing_dungeons:" + id);
			// The registered feature, the configured feature and the placed feature must all be
			// the same objects, linked in that chain.
			assertSame(feature, configured.m_203334_().f_65377_, id);
			assertSame(configured, PlacementUtils.REGISTERED.get("youre_seeing_dungeons:" + id).m_203334_().feature, id);
			// With no template data, the placement must report failure.
			assertFalse(place(id, Host.level, ORIGIN), id);
			// The feature asked for its own template, which no data supplies.
			assertTrue(Host.level.m_215082_().templates.get(new ResourceLocation("youre_seeing_dungeons", id)).blocks.isEmpty(), id);
			assertTrue(Host.level.m_8055_(ORIGIN).m_60795_(), id);
		}
	}

	@Test
	void structureFeaturesPlaceTheirTemplateAtTheOrigin() {
		for (int i = 0; i < STRUCTURES.length; i++) {
			// The template is fetched, or created, under the same name the feature will ask for,
			// so the block added below is the one it places.
			StructureTemplate template = Host.level.m_215082_().m_230359_(new ResourceLocation("youre_seeing_dungeons", STRUCTURES[i]));
			template.blocks.put(new BlockPos(1, 2, 3), despair);
			// The origins are 16 blocks apart along x, so no placement overlaps the block checked
			// for another one.
			BlockPos origin = new BlockPos(i * 16, 64, 0);
			assertTrue(place(STRUCTURES[i], Host.level, origin), STRUCTURES[i]);
			// The template block at (1, 2, 3) must land at that offset from the origin: x = i * 16
			// + 1, y = 64 + 2 = 66, z = 3.
			assertEquals(despair, Host.level.m_8055_(new BlockPos(i * 16 + 1, 66, 3)), STRUCTURES[i]);
		}
	}
}

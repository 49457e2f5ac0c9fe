/*
 * Loads the mod into the test host before each test, then checks what loading produced: exact
 * counts of mod entries in seven Forge registries, that every RegistryObject in the init classes
 * resolved, that layers, particle providers and menu screens reached the client, that the mod's
 * game rules hold their defaults, and that delayed server work runs on the right tick.
 */
package garbevan.yasd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import garbevan.yasd.init.YoureSeeingDungeonsModGameRules;
import garbevan.yasd.init.YoureSeeingDungeonsModTabs;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

class LoadingTest {
	@BeforeEach
	void load() {
		Host.load();
	}

	/**
	 * Keeps only values whose key gives "youre_seeing_dungeons" from m_135827_(), so vanilla
	 * entries in the same registry never change the totals.
	 */
	private static long count(IForgeRegistry<?> registry) {
		return registry.getValues().stream().filter(v -> key(registry, v).m_135827_().equals("youre_seeing_dungeons")).count();
	}

	/**
	 * The unchecked cast lets callers holding a wildcard registry or a plain Object value ask for
	 * a key; every call in this class passes a value taken from that same registry.
	 */
	@SuppressWarnings("unchecked")
	private static <V> net.minecraft.resources.ResourceLocation key(IForgeRegistry<V> registry, Object value) {
		return registry.getKey((V) value);
	}

	@Test
	void everyRegistryEntryResolves() throws Exception {
		// The totals are exact, so adding or removing one registration in the mod means changing
		// its number here.
		assertEquals(59, count(ForgeRegistries.BLOCKS));
		assertEquals(49, count(ForgeRegistries.ENTITY_TYPES));
		assertEquals(11, count(ForgeRegistries.FEATURES));
		assertEquals(6, count(ForgeRegistries.MENU_TYPES));
		assertEquals(6, count(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(5, count(ForgeRegistries.SOUND_EVENTS));
		assertEquals(6, count(ForgeRegistries.MOB_EFFECTS));
		// Unresolved names are gathered rather than asserted one at a time, so a failure lists
		// every missing entry at once.
		List<String> unresolved = new ArrayList<>();
		// Builds class names such as garbevan.yasd.init.YoureSeeingDungeonsModBlocks; an absent
		// class throws ClassNotFoundException and fails the test, while fields that are not
		// RegistryObjects are skipped.
		for (String init : List.of("Blocks", "Items", "Entities", "Features", "Menus", "MobEffects", "ParticleTypes", "Sounds"))
			for (Field field : Class.forName("garbevan.yasd.init.YoureSeeingDungeonsMod" + init).getFields())
				if (field.get(null) instanceof RegistryObject<?> object && !object.isPresent())
					unresolved.add(field.getName());
		assertEquals(List.of(), unresolved);
		// The 6 particle providers and 6 screens line up with the 6 particle types and 6 menu
		// types counted above.
		assertEquals(41, Host.layers.layers.size());
		assertEquals(6, Host.particles.providers.size());
		assertEquals(6, MenuScreens.SCREENS.size());
	}

	@Test
	void livingTypesHaveAttributesAndBlocksHaveItems() {
		// Compares two booleans: a MISC-category type must have no default attributes and every
		// other category must have them, so either mismatch fails with the type's name.
		ForgeRegistries.ENTITY_TYPES.getValues().stream().filter(t -> key(ForgeRegistries.ENTITY_TYPES, t).m_135827_().equals("youre_seeing_dungeons"))
				.forEach(type -> assertEquals(type.m_20674_() != MobCategory.MISC, DefaultAttributes.SUPPLIERS.containsKey(type), type.toString()));
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			if (key(ForgeRegistries.BLOCKS, block).m_135827_().equals("youre_seeing_dungeons"))
				assertNotEquals(Items.f_41852_, block.m_5456_(), block.toString());
		for (CreativeModeTab tab : List.of(YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS, YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_TROPHY,
				YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_MOBS, YoureSeeingDungeonsModTabs.TAB_YOU_ARE_SEEING_DUNGEONS_BLOCKS, YoureSeeingDungeonsModTabs.TAB_YASD_DEBUG))
			assertFalse(tab.m_40787_().m_41619_(), tab.toString());
	}

	@Test
	void gameRulesHaveTheirDefaults() {
		GameRules rules = Host.level.m_6106_().m_5470_();
		assertFalse(rules.m_46207_(YoureSeeingDungeonsModGameRules.DOSPELLSFAIL));
		assertFalse(rules.m_46207_(YoureSeeingDungeonsModGameRules.DOSPELLSAFFECTPLAYERS));
		assertFalse(rules.m_46207_(YoureSeeingDungeonsModGameRules.DISABLEHEARTTOKENS));
		assertEquals(40, rules.m_46215_(YoureSeeingDungeonsModGameRules.MAXBOOSTEDHEALTH));
		assertEquals(4, rules.m_46215_(YoureSeeingDungeonsModGameRules.BOOSTEDHEALTHMODIFIER));
	}

	@Test
	void queuedWorkRunsAfterItsDelayAndChainsRunLater() {
		List<String> ran = new ArrayList<>();
		YoureSeeingDungeonsMod.queueServerWork(2, () -> {
			ran.add("first");
			YoureSeeingDungeonsMod.queueServerWork(1, () -> ran.add("second"));
		});
		// Delay 2 then 1: nothing runs after the first tick, "first" runs on the second, and the
		// delay-1 work it queues waits for the third, so work queued while the queue runs is not
		// run in that same tick.
		Host.tick(1);
		assertEquals(List.of(), ran);
		Host.tick(1);
		assertEquals(List.of("first"), ran);
		Host.tick(1);
		assertEquals(List.of("first", "second"), ran);
	}
}

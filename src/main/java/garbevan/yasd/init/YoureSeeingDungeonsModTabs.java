/*
 * Creates five creative mode tabs when load() is called. Until then every field here is null, so
 * anything that reads a tab before load() gets null. Each tab's icon is read from an item or block
 * registry object.
 */
package garbevan.yasd.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class YoureSeeingDungeonsModTabs {
	/**
	 * The fields are public and non-final because load() assigns them after class loading.
	 */
	public static CreativeModeTab TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS;
	public static CreativeModeTab TAB_YOU_ARE_SEEING_DUNGEONS_TROPHY;
	public static CreativeModeTab TAB_YOU_ARE_SEEING_DUNGEONS_MOBS;
	public static CreativeModeTab TAB_YOU_ARE_SEEING_DUNGEONS_BLOCKS;
	public static CreativeModeTab TAB_YASD_DEBUG;

	/**
	 * Constructing a CreativeModeTab adds it to the game's global tab list, so each call to load()
	 * adds another five tabs.
	 */
	public static void load() {
		// The label string becomes the tab's translation key. The two tabs that return true from
		// hasSearchBar are also given the "item_search.png" background, which has room for the
		// search field.
		TAB_YOU_ARE_SEEING_DUNGEONS_ITEMS = new CreativeModeTab("tabyou_are_seeing_dungeons_items") {
			@Override
			public ItemStack m_6976_() {
				// Built when the tab first asks for its icon, once the item is registered; the
				// tab keeps it.
				return new ItemStack(YoureSeeingDungeonsModItems.ITEMS_TAB_ITEM.get());
			}

			@Override
			public boolean hasSearchBar() {
				return true;
			}
		}.m_40779_("item_search.png");
		// Tabs without a search bar keep the default background and are not given a suffix.
		TAB_YOU_ARE_SEEING_DUNGEONS_TROPHY = new CreativeModeTab("tabyou_are_seeing_dungeons_trophy") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(YoureSeeingDungeonsModItems.TROPHY_TAB.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_YOU_ARE_SEEING_DUNGEONS_MOBS = new CreativeModeTab("tabyou_are_seeing_dungeons_mobs") {
			@Override
			public ItemStack m_6976_() {
				// An ItemStack made from a block uses that block's item form. If the block has no
				// item, the stack is empty and the tab icon shows nothing.
				return new ItemStack(YoureSeeingDungeonsModBlocks.MORBID_PLUSHIE_JOFRI.get());
			}

			@Override
			public boolean hasSearchBar() {
				return true;
			}
		}.m_40779_("item_search.png");
		TAB_YOU_ARE_SEEING_DUNGEONS_BLOCKS = new CreativeModeTab("tabyou_are_seeing_dungeons_blocks") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(YoureSeeingDungeonsModBlocks.ANCIENT_MONUMENT.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
		// The icon comes from YoureSeeingDungeonsModItems, like the items and trophy tabs, while
		// the mobs and blocks tabs take theirs from YoureSeeingDungeonsModBlocks.
		TAB_YASD_DEBUG = new CreativeModeTab("tabyasd_debug") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(YoureSeeingDungeonsModItems.GLOOMY_RUINS_SPAWNER.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}

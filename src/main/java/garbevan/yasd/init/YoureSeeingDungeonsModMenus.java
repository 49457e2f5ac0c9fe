/*
 * Registers six menu types under the youre_seeing_dungeons namespace, one for each imported menu
 * class. Each is built by IForgeMenuType.create from a menu constructor reference. That factory
 * passes a window id, the player inventory and an extra data buffer, so each menu class is
 * constructed with those three. The server can fill the buffer with extra data when it opens the
 * menu.
 */
package garbevan.yasd.init;

import garbevan.yasd.world.inventory.AlchemyPaperMenu;
import garbevan.yasd.world.inventory.DungeonsConquerorDocumentMenu;
import garbevan.yasd.world.inventory.DungeonsExplorerDocumentMenu;
import garbevan.yasd.world.inventory.DungeonsSeekerDocumentMenu;
import garbevan.yasd.world.inventory.OverHeavenDocumentMenu;
import garbevan.yasd.world.inventory.UnnamedDocumentMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YoureSeeingDungeonsModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"youre_seeing_dungeons");
	/**
	 * Each RegistryObject is typed with its concrete menu class. get() therefore yields a typed
	 * MenuType that needs no cast when the menu or its screen is created.
	 */
	public static final RegistryObject<MenuType<AlchemyPaperMenu>> ALCHEMY_PAPER = REGISTRY.register("alchemy_paper",
			() -> IForgeMenuType.create(AlchemyPaperMenu::new));
	public static final RegistryObject<MenuType<UnnamedDocumentMenu>> UNNAMED_DOCUMENT = REGISTRY
			.register("unnamed_document", () -> IForgeMenuType.create(UnnamedDocumentMenu::new));
	public static final RegistryObject<MenuType<DungeonsSeekerDocumentMenu>> DUNGEONS_SEEKER_DOCUMENT = REGISTRY
			.register("dungeons_seeker_document", () -> IForgeMenuType.create(DungeonsSeekerDocumentMenu::new));
	public static final RegistryObject<MenuType<DungeonsExplorerDocumentMenu>> DUNGEONS_EXPLORER_DOCUMENT = REGISTRY
			.register("dungeons_explorer_document", () -> IForgeMenuType.create(DungeonsExplorerDocumentMenu::new));
	public static final RegistryObject<MenuType<DungeonsConquerorDocumentMenu>> DUNGEONS_CONQUEROR_DOCUMENT = REGISTRY
			.register("dungeons_conqueror_document", () -> IForgeMenuType.create(DungeonsConquerorDocumentMenu::new));
	/**
	 * Like the other entries, this MenuType only exists after the menu registry event has run, so
	 * screens must not be bound to it before then.
	 */
	public static final RegistryObject<MenuType<OverHeavenDocumentMenu>> OVER_HEAVEN_DOCUMENT = REGISTRY
			.register("over_heaven_document", () -> IForgeMenuType.create(OverHeavenDocumentMenu::new));
}

/*
 * Binds each of six menu types from YoureSeeingDungeonsModMenus to the screen class that shows it
 * on the client. The work runs during client setup. When the server opens a menu of one of these
 * types, the client builds the paired screen through the registered constructor. A menu type with
 * no binding here has no screen to open.
 */
package garbevan.yasd.init;

import garbevan.yasd.client.gui.AlchemyPaperScreen;
import garbevan.yasd.client.gui.DungeonsConquerorDocumentScreen;
import garbevan.yasd.client.gui.DungeonsExplorerDocumentScreen;
import garbevan.yasd.client.gui.DungeonsSeekerDocumentScreen;
import garbevan.yasd.client.gui.OverHeavenDocumentScreen;
import garbevan.yasd.client.gui.UnnamedDocumentScreen;
import garbevan.yasd.world.inventory.AlchemyPaperMenu;
import garbevan.yasd.world.inventory.DungeonsConquerorDocumentMenu;
import garbevan.yasd.world.inventory.DungeonsExplorerDocumentMenu;
import garbevan.yasd.world.inventory.DungeonsSeekerDocumentMenu;
import garbevan.yasd.world.inventory.OverHeavenDocumentMenu;
import garbevan.yasd.world.inventory.UnnamedDocumentMenu;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * The handler is subscribed only on the client because it imports screen classes that exist only
 * there. FMLClientSetupEvent is a mod-bus event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class YoureSeeingDungeonsModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events can run in parallel with other mods. enqueueWork defers these calls to the
		// main thread, because the screen map that MenuScreens keeps is not safe to write to from
		// several threads at once.
		event.enqueueWork(() -> {
			// The explicit type arguments tie each menu type to a constructor taking that menu,
			// the player inventory and a title. A screen built for a different menu class fails to
			// compile instead of failing at run time.
			MenuScreens.<AlchemyPaperMenu, AlchemyPaperScreen>m_96206_(YoureSeeingDungeonsModMenus.ALCHEMY_PAPER.get(), AlchemyPaperScreen::new);
			MenuScreens.<UnnamedDocumentMenu, UnnamedDocumentScreen>m_96206_(YoureSeeingDungeonsModMenus.UNNAMED_DOCUMENT.get(), UnnamedDocumentScreen::new);
			MenuScreens.<DungeonsSeekerDocumentMenu, DungeonsSeekerDocumentScreen>m_96206_(YoureSeeingDungeonsModMenus.DUNGEONS_SEEKER_DOCUMENT.get(), DungeonsSeekerDocumentScreen::new);
			MenuScreens.<DungeonsExplorerDocumentMenu, DungeonsExplorerDocumentScreen>m_96206_(YoureSeeingDungeonsModMenus.DUNGEONS_EXPLORER_DOCUMENT.get(), DungeonsExplorerDocumentScreen::new);
			MenuScreens.<DungeonsConquerorDocumentMenu, DungeonsConquerorDocumentScreen>m_96206_(YoureSeeingDungeonsModMenus.DUNGEONS_CONQUEROR_DOCUMENT.get(), DungeonsConquerorDocumentScreen::new);
			// Each get() reads a menu type that must already be registered. This works because
			// client setup runs after registry events.
			MenuScreens.<OverHeavenDocumentMenu, OverHeavenDocumentScreen>m_96206_(YoureSeeingDungeonsModMenus.OVER_HEAVEN_DOCUMENT.get(), OverHeavenDocumentScreen::new);
		});
	}
}

/*
 * Opens each document menu through NetworkHooks.openScreen on the Host player and checks what the
 * client ends up with: the screen type, the text and textures one frame draws, the page buttons,
 * and closing. open() writes POS into the extra buffer, so menus built from it carry 3, 64, -7.
 * draw() and click() drive the screen the way a frame and a mouse press would. The explorer, over
 * heaven and conqueror documents link through buttons, and each switch is checked on both the
 * server menu and the client screen.
 */
package garbevan.yasd;

import static garbevan.yasd.Play.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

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

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

class DocumentsTest {
	/**
	 * Sent with every open(), so a menu's x, y, z must read 3, 64, -7, as the page-switch test
	 * asserts.
	 */
	private static final BlockPos POS = new BlockPos(3, 64, -7);
	private Minecraft mc;

	@BeforeEach
	void load() {
		Host.load();
		// Fetched again after every reload; screens, the font and the client player are all read
		// from it.
		mc = Minecraft.m_91087_();
	}

	// The host opens a document for the player at POS, as a block or item of a pack would.
	private Screen open(IContainerFactory<?> menu) {
		// The provider's title is always "Document", and its factory writes POS into a new buffer,
		// the same data the menus read their position from.
		NetworkHooks.openScreen(Host.player, new MenuProvider() {
			@Override
			public Component m_5446_() {
				return Component.m_237113_("Document");
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
				return menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(POS));
			}
		}, POS);
		// Returns whatever screen the client has open once the call is done.
		return mc.f_91080_;
	}

	// What one frame of the screen draws: its text lines, then its textures.
	private List<String> draw(Screen screen) {
		// Both recorders are cleared first, so the result and RenderSystem.textures hold only this
		// frame; the mouse sits at 0, 0 and the partial tick is 0.
		mc.f_91062_.drawn.clear();
		RenderSystem.textures.clear();
		screen.m_6305_(new PoseStack(), 0, 0, 0);
		return mc.f_91062_.drawn;
	}

	private static void click(Screen screen, String label) {
		// Every child widget is cast to Button, and a label that matches none throws and fails the
		// test. The press lands one pixel inside the button's top-left corner, with mouse button
		// 0.
		Button button = screen.m_6702_().stream().map(Button.class::cast).filter(b -> b.m_6035_().getString().equals(label)).findFirst().orElseThrow();
		screen.m_6375_(button.f_93620_ + 1, button.f_93621_ + 1, 0);
	}

	/**
	 * For both paged documents, the frame must show the listed lines and the border texture, and
	 * every bound texture must exist on the classpath under assets/namespace/path. The server and
	 * client menus must share m_6772_. Key 256, escape, must close the screen and give the player
	 * back f_36095_ as its open menu.
	 */
	@Test
	void explorerAndOverHeavenDrawTheirPagesAndEscapeCloses() {
		for (Map.Entry<IContainerFactory<?>, List<String>> page : Map.<IContainerFactory<?>, List<String>>of(DungeonsExplorerDocumentMenu::new, List.of("~Gloomy ruins~", "Lockey"),
				OverHeavenDocumentMenu::new, List.of("~Light Palace~", "~Light Critter~")).entrySet()) {
			Screen screen = open(page.getKey());
			assertTrue(draw(screen).containsAll(page.getValue()));
			assertTrue(RenderSystem.textures.contains(new ResourceLocation("youre_seeing_dungeons:textures/screens/border.png")));
			// every texture the page binds ships as a file
			for (ResourceLocation texture : RenderSystem.textures)
				assertNotNull(getClass().getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()), texture.toString());
			assertSame(Host.player.f_36096_.m_6772_(), mc.f_91074_.f_36096_.m_6772_());
			assertTrue(screen.m_7933_(256, 0, 0));
			assertNull(mc.f_91080_);
			assertSame(Host.player.f_36095_, Host.player.f_36096_);
		}
	}

	/**
	 * Clicking > swaps the server menu to over heaven, at the same POS and owned by the Host
	 * player, and the client follows with the matching screen. Clicking < returns both sides to
	 * the explorer document.
	 */
	@Test
	void explorerNextOpensOverHeavenOnTheServerAtTheSamePosition() {
		Screen screen = open(DungeonsExplorerDocumentMenu::new);
		assertTrue(draw(screen).contains(">"));
		click(screen, ">");
		OverHeavenDocumentMenu menu = assertInstanceOf(OverHeavenDocumentMenu.class, Host.player.f_36096_);
		assertEquals(List.of(3, 64, -7), List.of(menu.x, menu.y, menu.z));
		assertSame(Host.player, menu.entity);
		assertInstanceOf(OverHeavenDocumentScreen.class, mc.f_91080_);
		// one window: the client's menu is the one the server opened
		assertEquals(menu.f_38840_, mc.f_91074_.f_36096_.f_38840_);
		click(mc.f_91080_, "<");
		assertInstanceOf(DungeonsExplorerDocumentMenu.class, Host.player.f_36096_);
		assertInstanceOf(DungeonsExplorerDocumentScreen.class, mc.f_91080_);
	}

	/**
	 * Before the_dark_quest, > is not drawn, and clicking where it sits changes nothing, since
	 * click() still finds the button. Once the quest is granted, > is drawn and leads to the
	 * conqueror document.
	 */
	@Test
	void overHeavenNextNeedsTheDarkQuest() {
		Screen screen = open(OverHeavenDocumentMenu::new);
		assertFalse(draw(screen).contains(">"));
		click(screen, ">");
		assertSame(screen, mc.f_91080_);
		assertInstanceOf(OverHeavenDocumentMenu.class, Host.player.f_36096_);
		grant("the_dark_quest");
		assertTrue(draw(screen).contains(">"));
		click(screen, ">");
		assertInstanceOf(DungeonsConquerorDocumentMenu.class, Host.player.f_36096_);
		assertInstanceOf(DungeonsConquerorDocumentScreen.class, mc.f_91080_);
	}

	/**
	 * The four plain documents draw no text and bind only the checkerboard map background, and
	 * escape closes each of them.
	 */
	@Test
	void otherDocumentsOpenOnTheirBackdrop() {
		for (Map.Entry<IContainerFactory<?>, Class<?>> document : Map.<IContainerFactory<?>, Class<?>>of(AlchemyPaperMenu::new, AlchemyPaperScreen.class, UnnamedDocumentMenu::new,
				UnnamedDocumentScreen.class, DungeonsSeekerDocumentMenu::new, DungeonsSeekerDocumentScreen.class, DungeonsConquerorDocumentMenu::new, DungeonsConquerorDocumentScreen.class).entrySet()) {
			Screen screen = open(document.getKey());
			assertInstanceOf(document.getValue(), screen);
			assertTrue(draw(screen).isEmpty());
			assertEquals(List.of(new ResourceLocation("youre_seeing_dungeons:textures/screens/map_background_checkerboard.png")), RenderSystem.textures);
			screen.m_7933_(256, 0, 0);
			assertNull(mc.f_91080_);
		}
	}
}

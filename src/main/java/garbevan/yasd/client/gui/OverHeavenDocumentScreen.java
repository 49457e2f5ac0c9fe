/*
 * Renders a fixed-layout guide page over a container menu: a three-by-two grid of checkerboard
 * tiles with framed icons, columns of hard-coded text, and an arrow button on each side. The
 * constructor copies the world, position and player from the menu. The position and player later
 * feed the buttons: each checks a condition procedure, sends an OverHeavenDocumentButtonMessage
 * with id 0 or 1 to the server, then runs that message's handleButtonAction locally. m_7856_ sets
 * a keyboard-handler flag to true and m_7379_ sets it back to false, so those two calls bracket
 * the screen's life.
 */
package garbevan.yasd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.network.OverHeavenDocumentButtonMessage;
import garbevan.yasd.procedures.ConditionButtonProcedure;
import garbevan.yasd.procedures.ConditionHelplessCastleProcedure;
import garbevan.yasd.world.inventory.OverHeavenDocumentMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OverHeavenDocumentScreen extends AbstractContainerScreen<OverHeavenDocumentMenu> {
	/**
	 * Holds the same map object as OverHeavenDocumentMenu.guistate in a static field, so every
	 * instance of this screen shares it with the menu class.
	 */
	private final static HashMap<String, Object> guistate = OverHeavenDocumentMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; passed unchanged into every button message and to
	 * handleButtonAction.
	 */
	private final int x, y, z;
	/**
	 * Player copied from the menu; both condition procedures and handleButtonAction receive it.
	 */
	private final Player entity;

	public OverHeavenDocumentScreen(OverHeavenDocumentMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order sets layering each frame: m_7333_ is drawn beneath the superclass output, and
		// m_7025_ is drawn last, on top of it.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The state set by these three calls stays in force for every texture draw below, until
		// the m_69461_ call at the end.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/map_background_checkerboard.png"));
		// Each checkerboard tile is 128 square. Columns start at -101, 24 and 150 and rows at -33
		// and 71, so neighbouring tiles overlap: -101+128=27 runs 3 pixels past 24, and -33+128=95
		// runs 24 pixels into the lower row.
		this.m_93133_(ms, this.f_97735_ + 24, this.f_97736_ + 71, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/border.png"));
		// The 16-square border frames are drawn after the tiles beneath them, so they sit on top.
		// Where an icon shares a frame's position, it is drawn after that frame, as with
		// lightparticle at (-47, 62).
		this.m_93133_(ms, this.f_97735_ + -2, this.f_97736_ + 81, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/map_background_checkerboard.png"));
		this.m_93133_(ms, this.f_97735_ + 24, this.f_97736_ + -33, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/map_background_checkerboard.png"));
		this.m_93133_(ms, this.f_97735_ + 150, this.f_97736_ + 71, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/map_background_checkerboard.png"));
		this.m_93133_(ms, this.f_97735_ + 150, this.f_97736_ + -33, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/map_background_checkerboard.png"));
		this.m_93133_(ms, this.f_97735_ + -101, this.f_97736_ + 71, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/map_background_checkerboard.png"));
		this.m_93133_(ms, this.f_97735_ + -101, this.f_97736_ + -33, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/border.png"));
		this.m_93133_(ms, this.f_97735_ + -47, this.f_97736_ + 62, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/border.png"));
		this.m_93133_(ms, this.f_97735_ + 42, this.f_97736_ + 166, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/lightparticle.png"));
		this.m_93133_(ms, this.f_97735_ + -47, this.f_97736_ + 62, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/border.png"));
		this.m_93133_(ms, this.f_97735_ + -47, this.f_97736_ + 176, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/cube_1.png"));
		this.m_93133_(ms, this.f_97735_ + -47, this.f_97736_ + 176, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/border.png"));
		this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 166, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/border.png"));
		this.m_93133_(ms, this.f_97735_ + 114, this.f_97736_ + 166, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/dark_elemental_container.png"));
		this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 166, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/electric_elemental_container.png"));
		this.m_93133_(ms, this.f_97735_ + 114, this.f_97736_ + 166, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/fire_elemental_container.png"));
		// This icon lands on the border drawn much earlier at (42, 166). Statement order, not
		// grouping by position, decides what covers what, so moving this draw above that border
		// would hide the icon.
		this.m_93133_(ms, this.f_97735_ + 42, this.f_97736_ + 166, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/border.png"));
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 176, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/piercer_of_gods_spell.png"));
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 176, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key, consumed here without reaching the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Only delegates to the superclass and adds no behaviour of its own.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {

		// Each string's place comes only from its coordinates, so statement order does not matter.
		// Lines form columns at x -92, 33 and 159, stepping about 9 to 10 down. Sentences continue
		// across statements listed far apart: the line at (-92, 33) continues at (-92, 43) two
		// statements later. Unlike the textures, these coordinates carry no f_97735_ or f_97736_
		// offset.
		this.f_96547_.m_92883_(ms, "The light palace is", -92, -5, -1);
		this.f_96547_.m_92883_(ms, "a flying dungeon that", -92, 5, -1);
		this.f_96547_.m_92883_(ms, "is protected by the", -92, 14, -1);
		this.f_96547_.m_92883_(ms, "living sparks, a low", -92, 24, -1);
		this.f_96547_.m_92883_(ms, "health mob that sets ", -92, 33, -1);
		// Headings use colour values other than the -1 given to every body line.
		this.f_96547_.m_92883_(ms, "~Light Palace~", -74, -24, -26368);
		this.f_96547_.m_92883_(ms, "on fire targets", -92, 43, -1);
		this.f_96547_.m_92883_(ms, "~Light Critter~", -74, 100, -256);
		this.f_96547_.m_92883_(ms, "The light critter is", -92, 109, -1);
		this.f_96547_.m_92883_(ms, "~Pure Elements and", 33, 24, -3407668);
		this.f_96547_.m_92883_(ms, "This mob drops the", 33, -24, -1);
		this.f_96547_.m_92883_(ms, "special material that", 33, -14, -1);
		this.f_96547_.m_92883_(ms, "allows to collect pure", 33, -5, -1);
		this.f_96547_.m_92883_(ms, "elements. It is called", 33, 5, -1);
		this.f_96547_.m_92883_(ms, "The Divina Cube", 33, 14, -154);
		this.f_96547_.m_92883_(ms, "\"Elemental Container\" ", 33, 43, -1);
		this.f_96547_.m_92883_(ms, "is the name of this ", 33, 52, -1);
		this.f_96547_.m_92883_(ms, "What's next?", 177, -24, -16711936);
		this.f_96547_.m_92883_(ms, "-Spawn a dimensional", 159, -14, -1);
		this.f_96547_.m_92883_(ms, "rift with the spell ", 159, -5, -1);
		this.f_96547_.m_92883_(ms, "called: \"dimensional", 159, 5, -1);
		this.f_96547_.m_92883_(ms, "cracker spell\"", 159, 14, -1);
		this.f_96547_.m_92883_(ms, "rare item that allows ", 33, 62, -1);
		this.f_96547_.m_92883_(ms, "to combine items with", 33, 71, -1);
		this.f_96547_.m_92883_(ms, "a low-tier light ", -92, 119, -1);
		this.f_96547_.m_92883_(ms, "creature. This mob", -92, 128, -1);
		this.f_96547_.m_92883_(ms, "has an insane damage", -92, 138, -1);
		this.f_96547_.m_92883_(ms, "fortunately it moves", -92, 147, -1);
		this.f_96547_.m_92883_(ms, "sluggardly.", -92, 157, -1);
		this.f_96547_.m_92883_(ms, "pure elements", 33, 100, -1);
		this.f_96547_.m_92883_(ms, "There are 3 elemental", 33, 109, -1);
		this.f_96547_.m_92883_(ms, "containers: Fire,", 33, 119, -1);
		this.f_96547_.m_92883_(ms, "Dark and Electricity", 33, 128, -1);
		this.f_96547_.m_92883_(ms, "Use an smithing table", 33, 138, -1);
		this.f_96547_.m_92883_(ms, "to make new tools!", 33, 147, -1);
		this.f_96547_.m_92883_(ms, "-Imbue tools with ", 159, 24, -1);
		this.f_96547_.m_92883_(ms, "pure elements", 159, 33, -1);
		this.f_96547_.m_92883_(ms, "-Craft the mucus ", 159, 43, -1);
		this.f_96547_.m_92883_(ms, "ticket to locate the", 159, 52, -1);
		this.f_96547_.m_92883_(ms, "~Tips~", 195, 100, -154);
		this.f_96547_.m_92883_(ms, "-Use spells, this to ", 159, 109, -1);
		this.f_96547_.m_92883_(ms, "easier the mob waves", 159, 119, -1);
		this.f_96547_.m_92883_(ms, "or to boost yourself", 159, 128, -1);
		this.f_96547_.m_92883_(ms, "-Use high damage but", 159, 138, -1);
		this.f_96547_.m_92883_(ms, "low dps weapons", 159, 147, -1);
		this.f_96547_.m_92883_(ms, "-Carry always a shield", 159, 157, -1);
		this.f_96547_.m_92883_(ms, "elemental containers~", 33, 33, -3407668);
		this.f_96547_.m_92883_(ms, "next dungeon", 159, 62, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the true set in m_7856_. It is reached through Minecraft.m_91087_() rather than
		// f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Paired with the false set in m_7379_, so the flag is true only while this screen is
		// open.
		this.f_96541_.f_91068_.m_90926_(true);
		// Spans 258 to 288 across, just right of the rightmost tile, which ends at 150+128=278. It
		// shares row offset 81 with the left button.
		this.m_142416_(new Button(this.f_97735_ + 258, this.f_97736_ + 81, 30, 20, Component.m_237113_(">"), e -> {
			// The condition is checked again on click, so while it is false a click sends nothing,
			// even though the button is also not drawn then.
			if (ConditionHelplessCastleProcedure.execute(entity)) {
				// The server message goes out first, then the same id and position are handled on
				// this side, so one click acts on both sides.
				YoureSeeingDungeonsMod.PACKET_HANDLER.sendToServer(new OverHeavenDocumentButtonMessage(0, x, y, z));
				OverHeavenDocumentButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				// Re-evaluated every frame, so the button appears or disappears as the procedure's
				// result changes, without the widget being re-created.
				if (ConditionHelplessCastleProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		});
		// Mirror of the right button, using id 1 and ConditionButtonProcedure. At -119 it overlaps
		// the left edge of the leftmost tile, which starts at -101.
		this.m_142416_(new Button(this.f_97735_ + -119, this.f_97736_ + 81, 30, 20, Component.m_237113_("<"), e -> {
			// Uses ConditionButtonProcedure instead of the castle check, so either arrow can be
			// available without the other.
			if (ConditionButtonProcedure.execute(entity)) {
				YoureSeeingDungeonsMod.PACKET_HANDLER.sendToServer(new OverHeavenDocumentButtonMessage(1, x, y, z));
				OverHeavenDocumentButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				// The same per-frame gating as the right button, tied to this button's own
				// condition.
				if (ConditionButtonProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		});
	}
}

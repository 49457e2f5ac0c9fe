/*
 * Shows a client-side document screen for a DungeonsExplorerDocumentMenu. The constructor copies
 * the menu's world, block position and player once. m_7286_ draws a grid of textured panels and
 * icons, and m_7027_ writes a fixed set of text lines over them. m_7856_ passes true to m_90926_
 * and adds one '>' button that is shown and acts only while ConditionButtonProcedure holds for the
 * stored player. m_7379_ passes false to m_90926_, so those two calls pair up over the screen's
 * use.
 */
package garbevan.yasd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.network.DungeonsExplorerDocumentButtonMessage;
import garbevan.yasd.procedures.ConditionButtonProcedure;
import garbevan.yasd.world.inventory.DungeonsExplorerDocumentMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DungeonsExplorerDocumentScreen extends AbstractContainerScreen<DungeonsExplorerDocumentMenu> {
	/**
	 * Refers to the same map object as DungeonsExplorerDocumentMenu.guistate, not a copy, so every
	 * instance of this screen shares its entries with the menu.
	 */
	private final static HashMap<String, Object> guistate = DungeonsExplorerDocumentMenu.guistate;
	/**
	 * These fields are final and filled once from the container, so later changes to the
	 * container's fields never reach this screen.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public DungeonsExplorerDocumentScreen(DungeonsExplorerDocumentMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Everything in m_7286_ is placed relative to f_97735_ and f_97736_ and reaches well past
		// 176 and 166. For example, the panel at x offset 150 is 128 wide and ends at 278, and
		// text runs down to y 176.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass call and m_7025_ after it, and all three get the same
		// pose stack and mouse position.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);

		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The state set here by these three calls holds for every draw below until the m_69461_
		// call after the last draw.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The six 128-by-128 checkerboard panels form a grid of three columns at x -101, 24 and
		// 150 and two rows at y -33 and 71. Neighbouring columns overlap: -101 + 128 = 27 covers
		// 24 by 3 pixels, and 24 + 128 = 152 covers 150 by 2. The rows overlap by 24, since -33 +
		// 128 = 95.
		RenderSystem.m_157456_(0,
				new ResourceLocation("youre_seeing_dungeons:textures/screens/map_background_checkerboard.png"));
		this.m_93133_(ms, this.f_97735_ + 24, this.f_97736_ + 71, 0, 0, 128, 128, 128, 128);

		// At x -2, y 81 this border lies inside the lower-left panel's area, x -101 to 27 and y 71
		// to 199.
		RenderSystem.m_157456_(0, new ResourceLocation("youre_seeing_dungeons:textures/screens/border.png"));
		// This border is drawn before the left panels, which are drawn over it.
		this.m_93133_(ms, this.f_97735_ + -2, this.f_97736_ + 81, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0,
				new ResourceLocation("youre_seeing_dungeons:textures/screens/map_background_checkerboard.png"));
		this.m_93133_(ms, this.f_97735_ + 24, this.f_97736_ + -33, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_157456_(0,
				new ResourceLocation("youre_seeing_dungeons:textures/screens/map_background_checkerboard.png"));
		this.m_93133_(ms, this.f_97735_ + 150, this.f_97736_ + 71, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_157456_(0,
				new ResourceLocation("youre_seeing_dungeons:textures/screens/map_background_checkerboard.png"));
		this.m_93133_(ms, this.f_97735_ + 150, this.f_97736_ + -33, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_157456_(0,
				new ResourceLocation("youre_seeing_dungeons:textures/screens/map_background_checkerboard.png"));
		this.m_93133_(ms, this.f_97735_ + -101, this.f_97736_ + 71, 0, 0, 128, 128, 128, 128);

		RenderSystem.m_157456_(0,
				new ResourceLocation("youre_seeing_dungeons:textures/screens/map_background_checkerboard.png"));
		this.m_93133_(ms, this.f_97735_ + -101, this.f_97736_ + -33, 0, 0, 128, 128, 128, 128);

		// The three 16-pixel icons sit in a row at y 52, 27 pixels apart at x -74, -47 and -20.
		// They are drawn after every panel, so they show on top.
		RenderSystem.m_157456_(0,
				new ResourceLocation("youre_seeing_dungeons:textures/screens/despair_summoner_block.png"));
		this.m_93133_(ms, this.f_97735_ + -74, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0,
				new ResourceLocation("youre_seeing_dungeons:textures/screens/quartz_key.png"));
		this.m_93133_(ms, this.f_97735_ + -47, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0,
				new ResourceLocation("youre_seeing_dungeons:textures/screens/forntstone.png"));
		this.m_93133_(ms, this.f_97735_ + -20, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);

		// These three borders reuse the exact icon positions above and are drawn after the icons,
		// so each border covers its icon.
		RenderSystem.m_157456_(0,
				new ResourceLocation("youre_seeing_dungeons:textures/screens/border.png"));
		this.m_93133_(ms, this.f_97735_ + -74, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0,
				new ResourceLocation("youre_seeing_dungeons:textures/screens/border.png"));
		this.m_93133_(ms, this.f_97735_ + -47, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0,
				new ResourceLocation("youre_seeing_dungeons:textures/screens/border.png"));
		this.m_93133_(ms, this.f_97735_ + -20, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);

		// Here the order is reversed: the border goes first and the spell icon second, so at (123,
		// 166) the icon covers the border.
		RenderSystem.m_157456_(0,
				new ResourceLocation("youre_seeing_dungeons:textures/screens/border.png"));
		this.m_93133_(ms, this.f_97735_ + 123, this.f_97736_ + 166, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0,
				new ResourceLocation("youre_seeing_dungeons:textures/screens/minion_summoner_spell.png"));
		this.m_93133_(ms, this.f_97735_ + 123, this.f_97736_ + 166, 0, 0, 16, 16, 16, 16);

		// It must stay after the last draw so that every draw above uses the state set at the
		// start.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true skips super.m_7933_ for key 256 only; every other key falls through
			// to the superclass.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Each string is placed by its own coordinates, so statement order does not affect the
		// output; for example, "Lockey" at (-56, -24) sits among body lines. The body columns at x
		// -92, 33 and 159 are each 9 pixels right of the panel columns at -101, 24 and 150. Lines
		// step 9 or 10 apart in y. Sentences are wrapped by hand across separate calls, so editing
		// text means adjusting neighbouring y values as well. Headings use colour values other
		// than the -1 of body text.
		this.f_96547_.m_92883_(poseStack, "The Lockey is the most", -92, -14, -1);
		this.f_96547_.m_92883_(poseStack, "important item in", -92, -5, -1);
		this.f_96547_.m_92883_(poseStack, "~Gloomy ruins~", 51, -24, -6684673);
		this.f_96547_.m_92883_(poseStack, "dungeons. This item ", -92, 5, -1);
		this.f_96547_.m_92883_(poseStack, "allows you to summon ", -92, 14, -1);
		this.f_96547_.m_92883_(poseStack, "the bosses of any ", -92, 24, -1);
		this.f_96547_.m_92883_(poseStack, "Lockey", -56, -24, -26368);
		this.f_96547_.m_92883_(poseStack, "dungeon", -92, 33, -1);
		this.f_96547_.m_92883_(poseStack, "Lockey also is the", -92, 100, -1);
		this.f_96547_.m_92883_(poseStack, "only item that can ", -92, 109, -1);
		// This heading is split over two calls: "~The Real Gloomy " at (42, 33) and "Skeleton~" at
		// (60, 43), one line below.
		this.f_96547_.m_92883_(poseStack, "~The Real Gloomy ", 42, 33, -39424);
		this.f_96547_.m_92883_(poseStack, "The gloomy ruins are ", 33, -14, -1);
		this.f_96547_.m_92883_(poseStack, "the TRUE first step", 33, -5, -1);
		this.f_96547_.m_92883_(poseStack, "These ruins are filled", 33, 5, -1);
		this.f_96547_.m_92883_(poseStack, "with traps, spawners ", 33, 14, -1);
		this.f_96547_.m_92883_(poseStack, "and danger.", 33, 24, -1);
		this.f_96547_.m_92883_(poseStack, "Skeleton~", 60, 43, -39424);
		this.f_96547_.m_92883_(poseStack, "An ancient, powerful", 33, 52, -1);
		this.f_96547_.m_92883_(poseStack, "and tough skeleton", 33, 62, -1);
		this.f_96547_.m_92883_(poseStack, "What's next?", 177, -24, -16711936);
		this.f_96547_.m_92883_(poseStack, "By killing this boss", 159, -14, -1);
		this.f_96547_.m_92883_(poseStack, "you will unlock new", 159, -5, -1);
		this.f_96547_.m_92883_(poseStack, "stuff like:", 159, 5, -1);
		this.f_96547_.m_92883_(poseStack, "-Heart Token: Boosts", 159, 14, -1);
		this.f_96547_.m_92883_(poseStack, "the base maxx hp of", 159, 24, -1);
		this.f_96547_.m_92883_(poseStack, "This skeleton has the", 33, 71, -1);
		this.f_96547_.m_92883_(poseStack, "ability to summon ", 33, 100, -1);
		this.f_96547_.m_92883_(poseStack, "destroy the gloomy ", -92, 119, -1);
		this.f_96547_.m_92883_(poseStack, "ruins' bricks fast ", -92, 128, -1);
		this.f_96547_.m_92883_(poseStack, "enough.", -92, 138, -1);
		this.f_96547_.m_92883_(poseStack, "You can craft it or", -92, 147, -1);
		this.f_96547_.m_92883_(poseStack, "find it in the desert", -92, 157, -1);
		this.f_96547_.m_92883_(poseStack, "ruins lootboxes.", -92, 166, -1);
		this.f_96547_.m_92883_(poseStack, "minions and to put on", 33, 109, -1);
		this.f_96547_.m_92883_(poseStack, "the shield of god, ", 33, 119, -1);
		this.f_96547_.m_92883_(poseStack, "but it has a chance to", 33, 128, -1);
		this.f_96547_.m_92883_(poseStack, "get cooldown to use ", 33, 138, -1);
		this.f_96547_.m_92883_(poseStack, "magic, that's the ", 33, 147, -1);
		this.f_96547_.m_92883_(poseStack, "perfect moment to ", 33, 157, -1);
		this.f_96547_.m_92883_(poseStack, "fight back!", 33, 166, -1);
		this.f_96547_.m_92883_(poseStack, "the player", 159, 33, -1);
		this.f_96547_.m_92883_(poseStack, "-Unlocks Divina Staff", 159, 43, -1);
		this.f_96547_.m_92883_(poseStack, "and Gloomy rod", 159, 52, -1);
		this.f_96547_.m_92883_(poseStack, "-Allows you to summon", 159, 62, -1);
		this.f_96547_.m_92883_(poseStack, "a new boss......", 159, 71, -1);
		this.f_96547_.m_92883_(poseStack, "~Tips~", 195, 100, -154);
		this.f_96547_.m_92883_(poseStack, "-Use spells, this to ", 159, 109, -1);
		this.f_96547_.m_92883_(poseStack, "easier the mob waves", 159, 119, -1);
		this.f_96547_.m_92883_(poseStack, "or to boost yourself", 159, 128, -1);
		this.f_96547_.m_92883_(poseStack, "-Cover the igniter ", 159, 138, -1);
		this.f_96547_.m_92883_(poseStack, "-Use unreal gold tier", 159, 147, -1);
		this.f_96547_.m_92883_(poseStack, "equipment", 159, 157, -1);
		this.f_96547_.m_92883_(poseStack, "-Use ranged and area", 159, 166, -1);
		this.f_96547_.m_92883_(poseStack, "damager weapons", 159, 176, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This reaches the client through Minecraft.m_91087_() rather than the f_96541_ field used
		// in m_7856_, and passes false where m_7856_ passed true.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The button sits at x offset 267, over the right edge of the panels at 150, and is always
		// registered under message id 0.
		this.m_142416_(new Button(this.f_97735_ + 267, this.f_97736_ + 81, 30, 20, Component.m_237113_(">"), e -> {
			// The click handler tests the condition again for itself, because the override below
			// only gates drawing. The condition is evaluated fresh on every draw and every click,
			// so it can change between them. The message carries id 0 and the x, y, z copied at
			// construction.
			if (ConditionButtonProcedure.execute(entity)) {
				YoureSeeingDungeonsMod.PACKET_HANDLER
						.sendToServer(new DungeonsExplorerDocumentButtonMessage(0, x, y, z));
				// The same action runs locally with identical arguments straight after the message
				// is sent, without waiting for any reply from the server.
				DungeonsExplorerDocumentButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// The button is only drawn while its condition holds
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (ConditionButtonProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		});
	}
}

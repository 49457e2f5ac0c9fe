// Stand-in for Minecraft's Screen: only what this mod calls; nothing is drawn, widgets draw and click in order.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent implements Widget, GuiEventListener {
	protected final Component f_96539_;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	// width, height
	public int f_96543_, f_96544_;
	private final List<Widget> renderables = new ArrayList<>();
	private final List<GuiEventListener> children = new ArrayList<>();

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	// children
	public List<? extends GuiEventListener> m_6702_() {
		return children;
	}

	// init: widgets are built anew for the given size
	public void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		renderables.clear();
		children.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T extends GuiEventListener & Widget & NarratableEntry> T m_142416_(T widget) {
		renderables.add(widget);
		children.add(widget);
		return widget;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTick) {
		for (Widget widget : renderables)
			widget.m_6305_(ms, mouseX, mouseY, partialTick);
	}

	// renderBackground: the dimmed world behind, nothing to record
	public void m_7333_(PoseStack ms) {
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (GuiEventListener child : children)
			if (child.m_6375_(mouseX, mouseY, button))
				return true;
		return false;
	}

	// keyPressed: 256 is Escape
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape always closes here; Minecraft checks shouldCloseOnEsc first and moves focus on
		// Tab.
		if (key == 256) {
			m_7379_();
			return true;
		}
		return false;
	}

	// onClose
	public void m_7379_() {
		f_96541_.m_91152_(null);
	}

	// removed
	public void m_7861_() {
	}
}

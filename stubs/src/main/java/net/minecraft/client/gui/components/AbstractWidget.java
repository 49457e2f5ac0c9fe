// Stand-in for Minecraft's AbstractWidget: only what this mod calls; drawing writes the label through the client's font.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent implements Widget, GuiEventListener, NarratableEntry {
	// x, y, width, height, visible
	public int f_93620_, f_93621_;
	protected int f_93618_, f_93619_;
	public boolean f_93624_ = true;
	private final Component message;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.f_93620_ = x;
		this.f_93621_ = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
		this.message = message;
	}

	// getMessage
	public Component m_6035_() {
		return message;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTick) {
		// Only the label is drawn here; Minecraft's widget also draws the button texture and
		// centres the label.
		if (this.f_93624_)
			Minecraft.m_91087_().f_91062_.m_92883_(ms, message.getString(), f_93620_, f_93621_, 0xFFFFFF);
	}

	// A left click inside the widget's box clicks it.
	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// No active check or click sound here, unlike Minecraft's widget.
		if (!this.f_93624_ || button != 0 || mouseX < f_93620_ || mouseY < f_93621_ || mouseX >= f_93620_ + f_93618_ || mouseY >= f_93621_ + f_93619_)
			return false;
		m_5716_(mouseX, mouseY);
		return true;
	}

	// onClick
	public void m_5716_(double mouseX, double mouseY) {
	}
}

// Stand-in for Minecraft's AbstractContainerScreen: only what this mod calls; background, widgets, then labels.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	protected final T f_97732_;
	// imageWidth, imageHeight, leftPos, topPos
	protected int f_97726_ = 176, f_97727_ = 166;
	protected int f_97735_, f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	// The image is centred in the window.
	@Override
	protected void m_7856_() {
		this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
		this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTick) {
		// No slots or carried item are drawn here, unlike Minecraft's container screen.
		m_7286_(ms, partialTick, mouseX, mouseY);
		super.m_6305_(ms, mouseX, mouseY, partialTick);
		m_7027_(ms, mouseX, mouseY);
	}

	protected abstract void m_7286_(PoseStack ms, float partialTick, int mouseX, int mouseY);

	/**
	 * Empty here; Minecraft draws the title and inventory label by default.
	 */
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
	}

	// renderTooltip: no slot is hovered in these menus
	protected void m_7025_(PoseStack ms, int mouseX, int mouseY) {
	}

	protected void m_181908_() {
	}

	// Closing a container screen closes the player's container first.
	@Override
	public void m_7379_() {
		this.f_96541_.f_91074_.m_6915_();
		super.m_7379_();
	}
}

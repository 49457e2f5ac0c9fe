// Stand-in for Minecraft's InventoryMenu: only its crafting slots; the menu a player has open when no other is.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public class InventoryMenu extends AbstractContainerMenu {
	private final CraftingContainer craftSlots = new CraftingContainer();

	public InventoryMenu() {
		super(null, 0);
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	public CraftingContainer m_39730_() {
		return craftSlots;
	}
}

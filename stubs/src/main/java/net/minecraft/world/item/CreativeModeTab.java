// Stand-in for Minecraft's CreativeModeTab (Forge constructor): a label and a lazily made icon.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
	private final String label;
	private ItemStack iconItemStack;

	public CreativeModeTab(String label) {
		this.label = label;
	}

	public abstract ItemStack m_6976_();

	public ItemStack m_40787_() {
		if (iconItemStack == null)
			iconItemStack = m_6976_();
		return iconItemStack;
	}

	public boolean hasSearchBar() {
		return false;
	}

	public CreativeModeTab m_40779_(String backgroundSuffix) {
		// This ignores the suffix; Minecraft stores it for the tab's background image.
		return this;
	}

	@Override
	public String toString() {
		return label;
	}
}

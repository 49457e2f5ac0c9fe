// Stand-in for Minecraft's NarratableEntry: only a type bound here.
package net.minecraft.client.gui.narration;

/**
 * Declares nothing here; Minecraft's NarratableEntry requires narration methods.
 */
public interface NarratableEntry {
}

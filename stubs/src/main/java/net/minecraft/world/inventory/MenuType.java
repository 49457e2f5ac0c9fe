// Stand-in for Minecraft's MenuType: only a type here.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
}

// Stand-in for Minecraft's FluidState: only a type here (the stand-in world holds no fluids).
package net.minecraft.world.level.material;

public final class FluidState {
}

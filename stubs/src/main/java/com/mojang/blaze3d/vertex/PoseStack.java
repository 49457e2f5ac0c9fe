// Stand-in for Mojang's PoseStack: only a parameter type here; nothing is drawn.
package com.mojang.blaze3d.vertex;

/**
 * Empty here; Mojang's PoseStack keeps a stack of pose matrices.
 */
public class PoseStack {
}

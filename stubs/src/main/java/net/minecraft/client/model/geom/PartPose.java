// Stand-in for Minecraft's PartPose: only what this mod calls; plain behaviour.
package net.minecraft.client.model.geom;

/**
 * Keeps no offset or rotation here, unlike Minecraft's PartPose.
 */
public final class PartPose {
	// no offset, no rotation
	public static final PartPose f_171404_ = new PartPose();

	private PartPose() {
	}
}

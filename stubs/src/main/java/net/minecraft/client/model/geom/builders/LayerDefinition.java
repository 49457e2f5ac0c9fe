// Stand-in for Minecraft's LayerDefinition: only what this mod calls; plain behaviour.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
	final MeshDefinition mesh;
	final int textureWidth, textureHeight;

	private LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {
		this.mesh = mesh;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
	}

	public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
		return new LayerDefinition(mesh, textureWidth, textureHeight);
	}
}

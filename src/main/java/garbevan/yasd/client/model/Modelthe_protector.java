/*
 * Builds the modelthe_protector layer: createBodyLayer gives a new MeshDefinition a single part
 * named body and returns the mesh as a LayerDefinition.
 */
package garbevan.yasd.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class Modelthe_protector {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("youre_seeing_dungeons", "modelthe_protector"), "main");

	// A single 8x8x8 cube on a 64x64 texture.
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4f, -8f, -4f, 8f, 8f, 8f), PartPose.f_171404_);
		// The class keeps no state, so each call returns a new LayerDefinition built from a mesh
		// made in that call.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}
}

// Stand-in for Minecraft's FeatureConfiguration: only a type here.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}

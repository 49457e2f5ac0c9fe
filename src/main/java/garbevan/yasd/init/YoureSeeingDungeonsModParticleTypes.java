/*
 * Declares six simple particle types in a Forge DeferredRegister under the namespace
 * "youre_seeing_dungeons". Each entry's factory runs only once REGISTRY is attached to the mod
 * event bus and Forge fires registration. Until then the RegistryObject handles hold nothing, and
 * get() on them fails.
 */
package garbevan.yasd.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YoureSeeingDungeonsModParticleTypes {
	/**
	 * This register owns every particle type below; attaching it to the mod bus is what actually
	 * registers them.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "youre_seeing_dungeons");
	/**
	 * Passing false for the limiter override means these particles follow the client's normal
	 * particle limits instead of always spawning.
	 */
	public static final RegistryObject<SimpleParticleType> GODS_SHIELD_PARTICLE = REGISTRY.register("gods_shield_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELECTRIC_SPARK = REGISTRY.register("electric_spark", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LIGHT_PARTICLE = REGISTRY.register("light_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DARK_LOOK_PARTICLE = REGISTRY.register("dark_look_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> MUCUS_PARTICLE = REGISTRY.register("mucus_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DARK_LOOK_PARTICLE_2 = REGISTRY.register("dark_look_particle_2", () -> new SimpleParticleType(false));
}

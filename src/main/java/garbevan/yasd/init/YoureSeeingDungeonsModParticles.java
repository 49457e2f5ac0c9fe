/*
 * Gives the client particle engine a factory for each of the six particle types declared in
 * YoureSeeingDungeonsModParticleTypes. When RegisterParticleProvidersEvent fires on the mod bus,
 * each type is paired with the provider method of its particle class. Registration is complete by
 * the time this event fires, so get() on the handles is valid here.
 */
package garbevan.yasd.init;

import garbevan.yasd.client.particle.DarkLookParticle2Particle;
import garbevan.yasd.client.particle.DarkLookParticleParticle;
import garbevan.yasd.client.particle.ElectricSparkParticle;
import garbevan.yasd.client.particle.GodsShieldParticleParticle;
import garbevan.yasd.client.particle.LightParticleParticle;
import garbevan.yasd.client.particle.MucusParticleParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only and on the mod bus, because the particle classes and RegisterParticleProvidersEvent
 * exist only on the client and this event is fired on the mod bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class YoureSeeingDungeonsModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Each line pairs a type handle with the provider of its particle class. If the two are
		// mismatched, a type is drawn with another particle's class and sprites, and the code
		// still compiles.
		event.register(YoureSeeingDungeonsModParticleTypes.GODS_SHIELD_PARTICLE.get(), GodsShieldParticleParticle::provider);
		event.register(YoureSeeingDungeonsModParticleTypes.ELECTRIC_SPARK.get(), ElectricSparkParticle::provider);
		event.register(YoureSeeingDungeonsModParticleTypes.LIGHT_PARTICLE.get(), LightParticleParticle::provider);
		event.register(YoureSeeingDungeonsModParticleTypes.DARK_LOOK_PARTICLE.get(), DarkLookParticleParticle::provider);
		event.register(YoureSeeingDungeonsModParticleTypes.MUCUS_PARTICLE.get(), MucusParticleParticle::provider);
		event.register(YoureSeeingDungeonsModParticleTypes.DARK_LOOK_PARTICLE_2.get(), DarkLookParticle2Particle::provider);
	}
}

/*
 * Declares five sound events in a Forge DeferredRegister under "youre_seeing_dungeons". Each event
 * is built lazily when the register is attached to the mod bus and registration fires.
 */
package garbevan.yasd.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YoureSeeingDungeonsModSounds {
	/**
	 * The namespace here must match the ResourceLocation namespace used in each SoundEvent below.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "youre_seeing_dungeons");
	/**
	 * The registry name and the SoundEvent's own location are written separately but carry the
	 * same id. The event's location is the key looked up in the namespace's sounds.json, so
	 * changing one without the other breaks playback or lookup.
	 */
	public static final RegistryObject<SoundEvent> LIGHT_CRITTER_AMBIENT = REGISTRY.register("light_critter_ambient",
			() -> new SoundEvent(new ResourceLocation("youre_seeing_dungeons", "light_critter_ambient")));
	public static final RegistryObject<SoundEvent> LAUGH_LIGHT_CRITTER = REGISTRY.register("laugh_light_critter",
			() -> new SoundEvent(new ResourceLocation("youre_seeing_dungeons", "laugh_light_critter")));
	public static final RegistryObject<SoundEvent> AMBIENT_MUCUS_CREATURES = REGISTRY.register("ambient_mucus_creatures",
			() -> new SoundEvent(new ResourceLocation("youre_seeing_dungeons", "ambient_mucus_creatures")));
	public static final RegistryObject<SoundEvent> DESPAIR_BRICK_COOLDOWN = REGISTRY.register("despair_brick_cooldown",
			() -> new SoundEvent(new ResourceLocation("youre_seeing_dungeons", "despair_brick_cooldown")));
	/**
	 * A new sound follows this same pattern: the same name string in both places.
	 */
	public static final RegistryObject<SoundEvent> ANIA = REGISTRY.register("ania",
			() -> new SoundEvent(new ResourceLocation("youre_seeing_dungeons", "ania")));
}

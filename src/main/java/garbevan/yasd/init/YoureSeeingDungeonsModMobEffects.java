/*
 * Collects the mod's six status effects in one deferred register keyed by MODID. Each entry holds
 * a supplier, so the effect object is built only when the register fires. The RegistryObject
 * fields give access to each effect after that.
 */
package garbevan.yasd.init;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.potion.DarkLookMobEffect;
import garbevan.yasd.potion.GodsShieldMobEffect;
import garbevan.yasd.potion.HeatwaveMobEffect;
import garbevan.yasd.potion.NotCollideMobEffect;
import garbevan.yasd.potion.SwordAffinityMobEffect;
import garbevan.yasd.potion.WeaponAffinityMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YoureSeeingDungeonsModMobEffects {
	/**
	 * Must stay above the entries. Static fields initialize top to bottom, so moving it lower
	 * would leave REGISTRY null when the first register call runs.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, YoureSeeingDungeonsMod.MODID);
	/**
	 * Each name is a registry path under MODID and must be unique; a repeated name would be
	 * rejected as a duplicate registration.
	 */
	public static final RegistryObject<MobEffect> GODS_SHIELD = REGISTRY.register("gods_shield", () -> new GodsShieldMobEffect());
	public static final RegistryObject<MobEffect> NOT_COLLIDE = REGISTRY.register("not_collide", () -> new NotCollideMobEffect());
	public static final RegistryObject<MobEffect> DARK_LOOK = REGISTRY.register("dark_look", () -> new DarkLookMobEffect());
	public static final RegistryObject<MobEffect> HEATWAVE = REGISTRY.register("heatwave", () -> new HeatwaveMobEffect());
	public static final RegistryObject<MobEffect> SWORD_AFFINITY = REGISTRY.register("sword_affinity", () -> new SwordAffinityMobEffect());
	public static final RegistryObject<MobEffect> WEAPON_AFFINITY = REGISTRY.register("weapon_affinity", () -> new WeaponAffinityMobEffect());
}

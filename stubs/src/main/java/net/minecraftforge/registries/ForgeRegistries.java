// Stand-in for Forge's ForgeRegistries: the registries this mod fills, with the vanilla entries it names.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>("block");
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>("item");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new IForgeRegistry<>("mob_effect");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>("sound_event");
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>("entity_type");
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new IForgeRegistry<>("particle_type");
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>("menu");
	public static final IForgeRegistry<Feature<?>> FEATURES = new IForgeRegistry<>("worldgen/feature");
	static {
		// Only these vanilla entries are present, where Forge's registries hold every vanilla
		// entry before mods add theirs.
		BLOCKS.register(new ResourceLocation("air"), Blocks.f_50016_);
		BLOCKS.register(new ResourceLocation("stone"), Blocks.f_50069_);
		BLOCKS.register(new ResourceLocation("deepslate"), Blocks.f_152550_);
		BLOCKS.register(new ResourceLocation("cobbled_deepslate"), Blocks.f_152551_);
		BLOCKS.register(new ResourceLocation("redstone_block"), Blocks.f_50330_);
		MOB_EFFECTS.register(new ResourceLocation("slowness"), MobEffects.f_19597_);
		MOB_EFFECTS.register(new ResourceLocation("regeneration"), MobEffects.f_19605_);
		MOB_EFFECTS.register(new ResourceLocation("resistance"), MobEffects.f_19606_);
		MOB_EFFECTS.register(new ResourceLocation("invisibility"), MobEffects.f_19609_);
		MOB_EFFECTS.register(new ResourceLocation("weakness"), MobEffects.f_19613_);
		MOB_EFFECTS.register(new ResourceLocation("wither"), MobEffects.f_19615_);
		MOB_EFFECTS.register(new ResourceLocation("glowing"), MobEffects.f_19619_);
		// These sounds are new SoundEvent objects made from their ids, where Forge's registry
		// holds vanilla's own SoundEvents instances.
		for (String id : new String[]{"block.bell.resonate", "block.dripstone_block.hit", "block.end_portal.spawn", "block.end_portal_frame.fill",
				"entity.ender_dragon.death", "entity.ender_dragon.growl", "entity.evoker.cast_spell", "entity.parrot.imitate.wither", "entity.player.burp",
				"entity.slime.squish", "item.spyglass.use", "particle.soul_escape"})
			SOUND_EVENTS.register(new ResourceLocation(id), new SoundEvent(new ResourceLocation(id)));
	}
}

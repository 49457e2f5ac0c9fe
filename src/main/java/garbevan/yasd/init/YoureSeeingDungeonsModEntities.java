/*
 * Declares 49 entity types for the youre_seeing_dungeons namespace and handles two mod-bus
 * lifecycle events for them: per-class setup and attribute sets. Each static field passes a
 * configured EntityType.Builder to register, which queues a supplier on REGISTRY. The EntityType
 * is only built when Forge fires the entity-type registry event, and the field's RegistryObject
 * resolves after that. init runs on common setup and queues one static init() call per mob class
 * onto the main thread. registerAttributes fetches each registered type with get() and pairs it
 * with that class's createAttributes() result. The forty MONSTER and CREATURE types appear in both
 * handler lists in field order, while the nine MISC types, whose ids all start with projectile_,
 * appear in neither.
 */
package garbevan.yasd.init;

import garbevan.yasd.entity.DesastrousCreatureEntity;
import garbevan.yasd.entity.DesertPillagerEntity;
import garbevan.yasd.entity.DesertPillagerPatrolEntity;
import garbevan.yasd.entity.DesertPillagerShadowEntity;
import garbevan.yasd.entity.DesertPillagerSlingshotEntity;
import garbevan.yasd.entity.DesertPillagerSlingshotEntityProjectile;
import garbevan.yasd.entity.DesertPillagerTamerEntity;
import garbevan.yasd.entity.DespairBossSeedEntity;
import garbevan.yasd.entity.DespairCreatureEntity;
import garbevan.yasd.entity.DespairCreatureHeadEntity;
import garbevan.yasd.entity.DespairStructureSeedEntity;
import garbevan.yasd.entity.DimensionalRiftEntity;
import garbevan.yasd.entity.DimensionalRiftSummonedEntity;
import garbevan.yasd.entity.DivinaGuardianEntity;
import garbevan.yasd.entity.DivinaStaffEntity;
import garbevan.yasd.entity.EagedCreatureEntity;
import garbevan.yasd.entity.EmanciatedCreatureEntity;
import garbevan.yasd.entity.EmanciatedCreatureTameableEntity;
import garbevan.yasd.entity.EpicBlastEntity;
import garbevan.yasd.entity.EpitaphCreatureEntity;
import garbevan.yasd.entity.FieryOrbEntity;
import garbevan.yasd.entity.GloomyBossSeedEntity;
import garbevan.yasd.entity.GloomyProjectileEntity;
import garbevan.yasd.entity.GloomyRodEntity;
import garbevan.yasd.entity.GloomyRuinsSpawnerEntity;
import garbevan.yasd.entity.GloomySkeletonEntity;
import garbevan.yasd.entity.GriefCreatureEntity;
import garbevan.yasd.entity.HatredCreatureEntity;
import garbevan.yasd.entity.HeavenSeedEntity;
import garbevan.yasd.entity.HelplessCastleSpawnerEntity;
import garbevan.yasd.entity.HermitSkeletonEntity;
import garbevan.yasd.entity.HermitSkeletonMiniBossEntity;
import garbevan.yasd.entity.HornedSkeletonEntity;
import garbevan.yasd.entity.LightCritterEntity;
import garbevan.yasd.entity.LightCritterRingsEntity;
import garbevan.yasd.entity.LightPalaceSpawnerEntity;
import garbevan.yasd.entity.LyingCreatureEntity;
import garbevan.yasd.entity.MorbidCreatureEntity;
import garbevan.yasd.entity.MucusProjectileEntity;
import garbevan.yasd.entity.PyromaniacSkeletonEntity;
import garbevan.yasd.entity.RoughSkeletonEntity;
import garbevan.yasd.entity.SeedGloomyRuinsEntity;
import garbevan.yasd.entity.SeedHeavenBossEntity;
import garbevan.yasd.entity.SilverfishHiveEntity;
import garbevan.yasd.entity.SparksEntity;
import garbevan.yasd.entity.SummonedHornedSkeletonEntity;
import garbevan.yasd.entity.SupremeEnderEyeEntity;
import garbevan.yasd.entity.TheAttractorEntity;
import garbevan.yasd.entity.TheAttractorMutatedEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class YoureSeeingDungeonsModEntities {
	/**
	 * Holds the suppliers queued by register. It must stay declared above every entry field:
	 * static initializers run top to bottom and register reads REGISTRY, so moving it lower would
	 * leave it null when the first field initializes. Entries become EntityTypes only after this
	 * register is attached to the mod event bus and the entity-type registry event fires; ids take
	 * this namespace, for example youre_seeing_dungeons:horned_skeleton.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"youre_seeing_dungeons");

	/**
	 * Projectile settings used by the MISC entries: velocity updates on, range 64 and an update
	 * interval of 1 rather than the 3 used by the mob entries. The same GloomyRodEntity::new
	 * reference serves both m_20704_ and setCustomClientFactory; Java resolves each use against
	 * that target's parameter list, so the class needs a matching constructor for each.
	 */
	public static final RegistryObject<EntityType<GloomyRodEntity>> GLOOMY_ROD = register("projectile_gloomy_rod",
			EntityType.Builder.<GloomyRodEntity>m_20704_(GloomyRodEntity::new, MobCategory.MISC)
					.setCustomClientFactory(GloomyRodEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * Same settings, chain order and m_20699_ arguments as GLOOMY_ROD; only the class and the id
	 * differ.
	 */
	public static final RegistryObject<EntityType<DivinaStaffEntity>> DIVINA_STAFF = register(
			"projectile_divina_staff",
			EntityType.Builder.<DivinaStaffEntity>m_20704_(DivinaStaffEntity::new, MobCategory.MISC)
					.setCustomClientFactory(DivinaStaffEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * Mob settings used by most MONSTER entries: velocity updates on, range 64, interval 3, with
	 * the client factory set just before m_20699_. The explicit <HornedSkeletonEntity> type
	 * argument fixes T, so the overloaded constructor reference has one target and the field is
	 * typed EntityType<HornedSkeletonEntity>.
	 */
	public static final RegistryObject<EntityType<HornedSkeletonEntity>> HORNED_SKELETON = register("horned_skeleton",
			EntityType.Builder.<HornedSkeletonEntity>m_20704_(HornedSkeletonEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HornedSkeletonEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * Range 86 instead of 64; only this entry, REAL_GLOOMY_SKELETON and HERMIT_SKELETON_MINI_BOSS
	 * use that value.
	 */
	public static final RegistryObject<EntityType<HermitSkeletonEntity>> HERMIT_SKELETON = register("hermit_skeleton",
			EntityType.Builder.<HermitSkeletonEntity>m_20704_(HermitSkeletonEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(86).setUpdateInterval(3)
					.setCustomClientFactory(HermitSkeletonEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * Follows the HORNED_SKELETON chain; its second m_20699_ argument, 1.95f, appears in no other
	 * entry.
	 */
	public static final RegistryObject<EntityType<RoughSkeletonEntity>> ROUGH_SKELETON = register("rough_skeleton",
			EntityType.Builder.<RoughSkeletonEntity>m_20704_(RoughSkeletonEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RoughSkeletonEntity::new).m_20699_(0.6f, 1.95f));

	/**
	 * Identical in every setting to HORNED_SKELETON apart from the class and id.
	 */
	public static final RegistryObject<EntityType<PyromaniacSkeletonEntity>> PYROMANIAC_SKELETON = register(
			"pyromaniac_skeleton",
			EntityType.Builder.<PyromaniacSkeletonEntity>m_20704_(PyromaniacSkeletonEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PyromaniacSkeletonEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * Adds m_20719_ before m_20699_ and passes 0.3f for both m_20699_ arguments, the smallest pair
	 * among all entries.
	 */
	public static final RegistryObject<EntityType<SilverfishHiveEntity>> SILVERFISH_HIVE = register("silverfish_hive",
			EntityType.Builder.<SilverfishHiveEntity>m_20704_(SilverfishHiveEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SilverfishHiveEntity::new).m_20719_().m_20699_(0.3f, 0.3f));

	/**
	 * The field and id say real_gloomy_skeleton while the class is GloomySkeletonEntity; both
	 * handlers below name the class, so searching only for the field name misses its init() and
	 * attribute calls.
	 */
	public static final RegistryObject<EntityType<GloomySkeletonEntity>> REAL_GLOOMY_SKELETON = register(
			"real_gloomy_skeleton",
			EntityType.Builder.<GloomySkeletonEntity>m_20704_(GloomySkeletonEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(86).setUpdateInterval(3)
					.setCustomClientFactory(GloomySkeletonEntity::new).m_20719_().m_20699_(0.6f, 2.4f));

	/**
	 * The third entry with range 86; unlike REAL_GLOOMY_SKELETON it has no m_20719_ call.
	 */
	public static final RegistryObject<EntityType<HermitSkeletonMiniBossEntity>> HERMIT_SKELETON_MINI_BOSS = register(
			"hermit_skeleton_mini_boss",
			EntityType.Builder.<HermitSkeletonMiniBossEntity>m_20704_(HermitSkeletonMiniBossEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(86).setUpdateInterval(3)
					.setCustomClientFactory(HermitSkeletonMiniBossEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * First of four desert pillager mob entries that match HORNED_SKELETON setting for setting;
	 * the fifth, DESERT_PILLAGER_PATROL, is declared further down under MobCategory.CREATURE.
	 */
	public static final RegistryObject<EntityType<DesertPillagerShadowEntity>> DESERT_PILLAGER_SHADOW = register(
			"desert_pillager_shadow",
			EntityType.Builder.<DesertPillagerShadowEntity>m_20704_(DesertPillagerShadowEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DesertPillagerShadowEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * Same settings as DESERT_PILLAGER_SHADOW; as a MONSTER entry it gets an init() call and an
	 * attribute set below.
	 */
	public static final RegistryObject<EntityType<DesertPillagerEntity>> DESERT_PILLAGER = register("desert_pillager",
			EntityType.Builder.<DesertPillagerEntity>m_20704_(DesertPillagerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DesertPillagerEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * Same settings as DESERT_PILLAGER_SHADOW, with its own init() call and attribute entry.
	 */
	public static final RegistryObject<EntityType<DesertPillagerTamerEntity>> DESERT_PILLAGER_TAMER = register(
			"desert_pillager_tamer",
			EntityType.Builder.<DesertPillagerTamerEntity>m_20704_(DesertPillagerTamerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DesertPillagerTamerEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * The slingshot mob; the projectile it is paired with by name is registered as a separate MISC
	 * type just below.
	 */
	public static final RegistryObject<EntityType<DesertPillagerSlingshotEntity>> DESERT_PILLAGER_SLINGSHOT = register(
			"desert_pillager_slingshot",
			EntityType.Builder.<DesertPillagerSlingshotEntity>m_20704_(DesertPillagerSlingshotEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DesertPillagerSlingshotEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * MISC with interval 1 like the other projectiles, but its chain is ordered like the mob
	 * entries, client factory last. Each Forge setter stores its own value and returns the
	 * builder, so that order does not change the built type.
	 */
	public static final RegistryObject<EntityType<DesertPillagerSlingshotEntityProjectile>> DESERT_PILLAGER_SLINGSHOT_PROJECTILE = register(
			"projectile_desert_pillager_slingshot",
			EntityType.Builder.<DesertPillagerSlingshotEntityProjectile>m_20704_(DesertPillagerSlingshotEntityProjectile::new, MobCategory.MISC)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.setCustomClientFactory(DesertPillagerSlingshotEntityProjectile::new).m_20699_(0.5f, 0.5f));

	/**
	 * Range 170 is the largest in this class; this entry also carries m_20719_.
	 */
	public static final RegistryObject<EntityType<LightCritterEntity>> LIGHT_CRITTER = register("light_critter",
			EntityType.Builder.<LightCritterEntity>m_20704_(LightCritterEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(170).setUpdateInterval(3)
					.setCustomClientFactory(LightCritterEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

	/**
	 * The same mob pattern as HORNED_SKELETON, with the extra m_20719_ call in the chain. Only
	 * some MONSTER entries include that call.
	 */
	public static final RegistryObject<EntityType<SparksEntity>> SPARKS = register("sparks",
			EntityType.Builder.<SparksEntity>m_20704_(SparksEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SparksEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

	/**
	 * Matches SPARKS in every setting, including the m_20719_ call.
	 */
	public static final RegistryObject<EntityType<LightCritterRingsEntity>> LIGHT_CRITTER_RINGS = register(
			"light_critter_rings",
			EntityType.Builder.<LightCritterRingsEntity>m_20704_(LightCritterRingsEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(LightCritterRingsEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

	/**
	 * Its first m_20699_ argument, 1.8f, is the largest first argument here; every other entry
	 * passes 1f or less.
	 */
	public static final RegistryObject<EntityType<DivinaGuardianEntity>> DIVINA_GUARDIAN = register("divina_guardian",
			EntityType.Builder.<DivinaGuardianEntity>m_20704_(DivinaGuardianEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DivinaGuardianEntity::new).m_20719_().m_20699_(1.8f, 2.2f));

	/**
	 * Back to the plain HORNED_SKELETON chain without m_20719_; only the second m_20699_ argument,
	 * 1.2f, differs.
	 */
	public static final RegistryObject<EntityType<GriefCreatureEntity>> GRIEF_CREATURE = register("grief_creature",
			EntityType.Builder.<GriefCreatureEntity>m_20704_(GriefCreatureEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GriefCreatureEntity::new).m_20699_(0.6f, 1.2f));

	/**
	 * Plain mob chain; second m_20699_ argument 1.6f.
	 */
	public static final RegistryObject<EntityType<DesastrousCreatureEntity>> DESASTROUS_CREATURE = register(
			"desastrous_creature",
			EntityType.Builder.<DesastrousCreatureEntity>m_20704_(DesastrousCreatureEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DesastrousCreatureEntity::new).m_20699_(0.6f, 1.6f));

	/**
	 * Range 80, a value no other entry uses.
	 */
	public static final RegistryObject<EntityType<HatredCreatureEntity>> HATRED_CREATURE = register("hatred_creature",
			EntityType.Builder.<HatredCreatureEntity>m_20704_(HatredCreatureEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
					.setCustomClientFactory(HatredCreatureEntity::new).m_20699_(0.6f, 1.1f));

	/**
	 * Plain mob chain at range 64; second m_20699_ argument 2f.
	 */
	public static final RegistryObject<EntityType<MorbidCreatureEntity>> MORBID_CREATURE = register("morbid_creature",
			EntityType.Builder.<MorbidCreatureEntity>m_20704_(MorbidCreatureEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MorbidCreatureEntity::new).m_20699_(0.6f, 2f));

	/**
	 * Shares every setting with EMANCIATED_CREATURE_TAMEABLE, including the 0.6f pair passed to
	 * m_20699_; the two remain separate types with separate ids, init() calls and attribute sets.
	 */
	public static final RegistryObject<EntityType<EmanciatedCreatureEntity>> EMANCIATED_CREATURE = register(
			"emanciated_creature",
			EntityType.Builder.<EmanciatedCreatureEntity>m_20704_(EmanciatedCreatureEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EmanciatedCreatureEntity::new).m_20699_(0.6f, 0.6f));

	/**
	 * Plain mob chain; second m_20699_ argument 1.9f.
	 */
	public static final RegistryObject<EntityType<EagedCreatureEntity>> EAGED_CREATURE = register("eaged_creature",
			EntityType.Builder.<EagedCreatureEntity>m_20704_(EagedCreatureEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EagedCreatureEntity::new).m_20699_(0.6f, 1.9f));

	/**
	 * Range 160, the value also used by the boss seed entries and HEAVEN_SEED.
	 */
	public static final RegistryObject<EntityType<EpitaphCreatureEntity>> EPITAPH_CREATURE = register(
			"epitaph_creature",
			EntityType.Builder.<EpitaphCreatureEntity>m_20704_(EpitaphCreatureEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(160).setUpdateInterval(3)
					.setCustomClientFactory(EpitaphCreatureEntity::new).m_20699_(0.6f, 2.2f));

	/**
	 * Carries m_20719_ and passes 0.6f for both m_20699_ arguments; THE_ATTRACTOR_MUTATED below
	 * keeps m_20719_ but passes 1f for both.
	 */
	public static final RegistryObject<EntityType<TheAttractorEntity>> THE_ATTRACTOR = register("the_attractor",
			EntityType.Builder.<TheAttractorEntity>m_20704_(TheAttractorEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TheAttractorEntity::new).m_20719_().m_20699_(0.6f, 0.6f));

	/**
	 * Range 128, shared only with DESPAIR_CREATURE.
	 */
	public static final RegistryObject<EntityType<LyingCreatureEntity>> LYING_CREATURE = register("lying_creature",
			EntityType.Builder.<LyingCreatureEntity>m_20704_(LyingCreatureEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(LyingCreatureEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * Range 128 plus m_20719_; DESPAIR_CREATURE_HEAD further down uses range 64.
	 */
	public static final RegistryObject<EntityType<DespairCreatureEntity>> DESPAIR_CREATURE = register(
			"despair_creature",
			EntityType.Builder.<DespairCreatureEntity>m_20704_(DespairCreatureEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(DespairCreatureEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

	/**
	 * DIMENSIONAL_RIFT and DIMENSIONAL_RIFT_SUMMONED have identical chains, m_20719_ included, and
	 * differ only in class and id.
	 */
	public static final RegistryObject<EntityType<DimensionalRiftEntity>> DIMENSIONAL_RIFT = register(
			"dimensional_rift",
			EntityType.Builder.<DimensionalRiftEntity>m_20704_(DimensionalRiftEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DimensionalRiftEntity::new).m_20719_().m_20699_(1f, 2f));

	/**
	 * Second of the two identical rift entries; it gets its own init() call and attribute entry
	 * below.
	 */
	public static final RegistryObject<EntityType<DimensionalRiftSummonedEntity>> DIMENSIONAL_RIFT_SUMMONED = register(
			"dimensional_rift_summoned",
			EntityType.Builder.<DimensionalRiftSummonedEntity>m_20704_(DimensionalRiftSummonedEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DimensionalRiftSummonedEntity::new).m_20719_().m_20699_(1f, 2f));

	/**
	 * Same chain as THE_ATTRACTOR with 1f for both m_20699_ arguments.
	 */
	public static final RegistryObject<EntityType<TheAttractorMutatedEntity>> THE_ATTRACTOR_MUTATED = register(
			"the_attractor_mutated",
			EntityType.Builder.<TheAttractorMutatedEntity>m_20704_(TheAttractorMutatedEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TheAttractorMutatedEntity::new).m_20719_().m_20699_(1f, 1f));

	/**
	 * Despite the tameable class, the category is still MonSTER-free of change: it stays
	 * MobCategory.MONSTER like the untamed EMANCIATED_CREATURE.
	 */
	public static final RegistryObject<EntityType<EmanciatedCreatureTameableEntity>> EMANCIATED_CREATURE_TAMEABLE = register(
			"emanciated_creature_tameable",
			EntityType.Builder.<EmanciatedCreatureTameableEntity>m_20704_(EmanciatedCreatureTameableEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EmanciatedCreatureTameableEntity::new).m_20699_(0.6f, 0.6f));

	/**
	 * First of three spawner entries that use the projectile settings and projectile_ id prefix;
	 * like every MISC entry they get no init() call and no attribute set below.
	 */
	public static final RegistryObject<EntityType<GloomyRuinsSpawnerEntity>> GLOOMY_RUINS_SPAWNER = register(
			"projectile_gloomy_ruins_spawner",
			EntityType.Builder.<GloomyRuinsSpawnerEntity>m_20704_(GloomyRuinsSpawnerEntity::new, MobCategory.MISC)
					.setCustomClientFactory(GloomyRuinsSpawnerEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * Same projectile settings as GLOOMY_RUINS_SPAWNER.
	 */
	public static final RegistryObject<EntityType<HelplessCastleSpawnerEntity>> HELPLESS_CASTLE_SPAWNER = register(
			"projectile_helpless_castle_spawner",
			EntityType.Builder.<HelplessCastleSpawnerEntity>m_20704_(HelplessCastleSpawnerEntity::new, MobCategory.MISC)
					.setCustomClientFactory(HelplessCastleSpawnerEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * Same projectile settings as GLOOMY_RUINS_SPAWNER; the last of the three spawner entries.
	 */
	public static final RegistryObject<EntityType<LightPalaceSpawnerEntity>> LIGHT_PALACE_SPAWNER = register(
			"projectile_light_palace_spawner",
			EntityType.Builder.<LightPalaceSpawnerEntity>m_20704_(LightPalaceSpawnerEntity::new, MobCategory.MISC)
					.setCustomClientFactory(LightPalaceSpawnerEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * Passes the same 0.5f pair to m_20699_ as the projectiles, but it is a MONSTER with interval
	 * 3 and m_20719_, so it does get an init() call and attributes.
	 */
	public static final RegistryObject<EntityType<SupremeEnderEyeEntity>> SUPREME_ENDER_EYE = register(
			"supreme_ender_eye",
			EntityType.Builder.<SupremeEnderEyeEntity>m_20704_(SupremeEnderEyeEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SupremeEnderEyeEntity::new).m_20719_().m_20699_(0.5f, 0.5f));

	/**
	 * Same range as the other boss seeds (160). The structure seeds use 64.
	 */
	public static final RegistryObject<EntityType<GloomyBossSeedEntity>> GLOOMY_BOSS_SEED = register(
			"gloomy_boss_seed",
			EntityType.Builder.<GloomyBossSeedEntity>m_20704_(GloomyBossSeedEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(160).setUpdateInterval(3)
					.setCustomClientFactory(GloomyBossSeedEntity::new).m_20699_(0.4f, 0.3f));

	/**
	 * A structure seed at range 64; the seeds all pass 0.4f and 0.3f to m_20699_ and omit
	 * m_20719_.
	 */
	public static final RegistryObject<EntityType<SeedGloomyRuinsEntity>> SEED_GLOOMY_RUINS = register(
			"seed_gloomy_ruins",
			EntityType.Builder.<SeedGloomyRuinsEntity>m_20704_(SeedGloomyRuinsEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SeedGloomyRuinsEntity::new).m_20699_(0.4f, 0.3f));

	/**
	 * Uses range 160 like the boss seeds even though its id does not contain boss.
	 */
	public static final RegistryObject<EntityType<HeavenSeedEntity>> HEAVEN_SEED = register(
			"heaven_seed",
			EntityType.Builder.<HeavenSeedEntity>m_20704_(HeavenSeedEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(160).setUpdateInterval(3)
					.setCustomClientFactory(HeavenSeedEntity::new).m_20699_(0.4f, 0.3f));

	/**
	 * Boss seed at range 160 with the shared seed arguments.
	 */
	public static final RegistryObject<EntityType<SeedHeavenBossEntity>> SEED_HEAVEN_BOSS = register(
			"seed_heaven_boss",
			EntityType.Builder.<SeedHeavenBossEntity>m_20704_(SeedHeavenBossEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(160).setUpdateInterval(3)
					.setCustomClientFactory(SeedHeavenBossEntity::new).m_20699_(0.4f, 0.3f));

	/**
	 * The registry name repeats "projectile" ("projectile_mucus_projectile"). The id is exactly
	 * this string, so renaming it would orphan saved entities.
	 */
	public static final RegistryObject<EntityType<MucusProjectileEntity>> MUCUS_PROJECTILE = register(
			"projectile_mucus_projectile",
			EntityType.Builder.<MucusProjectileEntity>m_20704_(MucusProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(MucusProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * One of two MobCategory.CREATURE entries, so it counts toward the CREATURE spawn category
	 * rather than MONSTER; as a living type it still appears in both handler lists.
	 */
	public static final RegistryObject<EntityType<DesertPillagerPatrolEntity>> DESERT_PILLAGER_PATROL = register(
			"desert_pillager_patrol",
			EntityType.Builder.<DesertPillagerPatrolEntity>m_20704_(DesertPillagerPatrolEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DesertPillagerPatrolEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * MISC projectile with the standard projectile settings; no init() call or attribute entry.
	 */
	public static final RegistryObject<EntityType<EpicBlastEntity>> EPIC_BLAST = register(
			"projectile_epic_blast",
			EntityType.Builder.<EpicBlastEntity>m_20704_(EpicBlastEntity::new, MobCategory.MISC)
					.setCustomClientFactory(EpicBlastEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * Carries m_20719_ at range 64, unlike DESPAIR_CREATURE's 128.
	 */
	public static final RegistryObject<EntityType<DespairCreatureHeadEntity>> DESPAIR_CREATURE_HEAD = register(
			"despair_creature_head",
			EntityType.Builder.<DespairCreatureHeadEntity>m_20704_(DespairCreatureHeadEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DespairCreatureHeadEntity::new).m_20719_().m_20699_(0.6f, 1.2f));

	/**
	 * Boss seed, range 160, shared seed arguments.
	 */
	public static final RegistryObject<EntityType<DespairBossSeedEntity>> DESPAIR_BOSS_SEED = register(
			"despair_boss_seed",
			EntityType.Builder.<DespairBossSeedEntity>m_20704_(DespairBossSeedEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(160).setUpdateInterval(3)
					.setCustomClientFactory(DespairBossSeedEntity::new).m_20699_(0.4f, 0.3f));

	/**
	 * Structure seed, range 64, matching SEED_GLOOMY_RUINS.
	 */
	public static final RegistryObject<EntityType<DespairStructureSeedEntity>> DESPAIR_STRUCTURE_SEED = register(
			"despair_structure_seed",
			EntityType.Builder.<DespairStructureSeedEntity>m_20704_(DespairStructureSeedEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DespairStructureSeedEntity::new).m_20699_(0.4f, 0.3f));

	/**
	 * Last MISC entry; standard projectile settings and projectile_ id prefix.
	 */
	public static final RegistryObject<EntityType<GloomyProjectileEntity>> GLOOMY_PROJECTILE = register(
			"projectile_gloomy_projectile",
			EntityType.Builder.<GloomyProjectileEntity>m_20704_(GloomyProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(GloomyProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * Settings match HORNED_SKELETON exactly, but it is a distinct type, so it needs its own
	 * init() call and attribute entry below.
	 */
	public static final RegistryObject<EntityType<SummonedHornedSkeletonEntity>> SUMMONED_HORNED_SKELETON = register(
			"summoned_horned_skeleton",
			EntityType.Builder.<SummonedHornedSkeletonEntity>m_20704_(SummonedHornedSkeletonEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SummonedHornedSkeletonEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * The second CREATURE entry and the only non-MONSTER entry carrying m_20719_; it passes the
	 * 0.5f pair used by the projectiles.
	 */
	public static final RegistryObject<EntityType<FieryOrbEntity>> FIERY_ORB = register("fiery_orb",
			EntityType.Builder.<FieryOrbEntity>m_20704_(FieryOrbEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FieryOrbEntity::new).m_20719_().m_20699_(0.5f, 0.5f));

	/**
	 * Configures nothing new: the builder is filled in eagerly when the field initializer runs,
	 * but m_20712_(registryname) runs inside the supplier, once, when the registry event fires.
	 * The same string serves as the registry path and the m_20712_ argument, so the two cannot
	 * drift apart. A repeated name makes DeferredRegister throw IllegalArgumentException while
	 * this class initializes, and renaming an entry changes the id under which its entities are
	 * saved.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// REGISTRY.register returns the RegistryObject at once, but its get() succeeds only after
		// registration, which is why registerAttributes calls get() from an event that fires later
		// instead of reading the type here.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Mods receive FMLCommonSetupEvent in parallel; enqueueWork defers the body so it runs on the
	 * main thread after that phase, keeping the init() calls out of concurrent setup. Only the
	 * forty MONSTER and CREATURE classes are called; none of the nine MISC classes appears.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each init() is a static, argument-free call; the sequence mirrors the attribute list in
		// registerAttributes as well as the fields.
		event.enqueueWork(() -> {
			// The calls follow the field declaration order above.
			HornedSkeletonEntity.init();
			HermitSkeletonEntity.init();
			RoughSkeletonEntity.init();
			PyromaniacSkeletonEntity.init();
			SilverfishHiveEntity.init();
			GloomySkeletonEntity.init();
			HermitSkeletonMiniBossEntity.init();
			DesertPillagerShadowEntity.init();
			DesertPillagerEntity.init();
			DesertPillagerTamerEntity.init();
			DesertPillagerSlingshotEntity.init();
			LightCritterEntity.init();
			// SparksEntity, the entry with the documented m_20719_ call, is set up here between
			// the two light critter classes as in the field order.
			SparksEntity.init();
			LightCritterRingsEntity.init();
			DivinaGuardianEntity.init();
			GriefCreatureEntity.init();
			DesastrousCreatureEntity.init();
			HatredCreatureEntity.init();
			MorbidCreatureEntity.init();
			EmanciatedCreatureEntity.init();
			EagedCreatureEntity.init();
			EpitaphCreatureEntity.init();
			TheAttractorEntity.init();
			// LyingCreatureEntity and DespairCreatureEntity, the two range-128 types, follow each
			// other as their fields do.
			LyingCreatureEntity.init();
			DespairCreatureEntity.init();
			DimensionalRiftEntity.init();
			DimensionalRiftSummonedEntity.init();
			TheAttractorMutatedEntity.init();
			EmanciatedCreatureTameableEntity.init();
			SupremeEnderEyeEntity.init();
			// The seed classes start here; GloomyBossSeedEntity and SeedGloomyRuinsEntity are
			// separate types and each needs its own call.
			GloomyBossSeedEntity.init();
			SeedGloomyRuinsEntity.init();
			HeavenSeedEntity.init();
			SeedHeavenBossEntity.init();
			// The CREATURE-category patrol is set up like the MONSTER types; category makes no
			// difference to this list.
			DesertPillagerPatrolEntity.init();
			DespairCreatureHeadEntity.init();
			DespairBossSeedEntity.init();
			DespairStructureSeedEntity.init();
			SummonedHornedSkeletonEntity.init();
			// FieryOrbEntity, the last non-MISC field, ends the list; a newly added mob type needs
			// a line here as well as a field and an attribute entry.
			FieryOrbEntity.init();
		});
	}

	/**
	 * Fires after the entity types are registered, so each get() returns a built EntityType
	 * instead of failing as it would before registration. Each put pairs one type with its class's
	 * createAttributes() result passed through m_22265_. The forty types listed are exactly those
	 * initialized in init, in the same order; a type left out gets no attribute set from this
	 * handler.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// put takes an EntityType of a LivingEntity subtype, so each entry here compiles only
		// because its class is a living entity; the MISC projectile types are absent.
		event.put(HORNED_SKELETON.get(), HornedSkeletonEntity.createAttributes().m_22265_());
		event.put(HERMIT_SKELETON.get(), HermitSkeletonEntity.createAttributes().m_22265_());
		event.put(ROUGH_SKELETON.get(), RoughSkeletonEntity.createAttributes().m_22265_());
		event.put(PYROMANIAC_SKELETON.get(), PyromaniacSkeletonEntity.createAttributes().m_22265_());
		event.put(SILVERFISH_HIVE.get(), SilverfishHiveEntity.createAttributes().m_22265_());
		// The REAL_GLOOMY_SKELETON field is paired with GloomySkeletonEntity; the compiler does
		// not check that a field and the class supplying its attributes belong together, so each
		// pairing must be kept right by hand.
		event.put(REAL_GLOOMY_SKELETON.get(), GloomySkeletonEntity.createAttributes().m_22265_());
		event.put(HERMIT_SKELETON_MINI_BOSS.get(), HermitSkeletonMiniBossEntity.createAttributes().m_22265_());
		event.put(DESERT_PILLAGER_SHADOW.get(), DesertPillagerShadowEntity.createAttributes().m_22265_());
		event.put(DESERT_PILLAGER.get(), DesertPillagerEntity.createAttributes().m_22265_());
		event.put(DESERT_PILLAGER_TAMER.get(), DesertPillagerTamerEntity.createAttributes().m_22265_());
		event.put(DESERT_PILLAGER_SLINGSHOT.get(), DesertPillagerSlingshotEntity.createAttributes().m_22265_());
		event.put(LIGHT_CRITTER.get(), LightCritterEntity.createAttributes().m_22265_());
		event.put(SPARKS.get(), SparksEntity.createAttributes().m_22265_());
		event.put(LIGHT_CRITTER_RINGS.get(), LightCritterRingsEntity.createAttributes().m_22265_());
		event.put(DIVINA_GUARDIAN.get(), DivinaGuardianEntity.createAttributes().m_22265_());
		event.put(GRIEF_CREATURE.get(), GriefCreatureEntity.createAttributes().m_22265_());
		event.put(DESASTROUS_CREATURE.get(), DesastrousCreatureEntity.createAttributes().m_22265_());
		event.put(HATRED_CREATURE.get(), HatredCreatureEntity.createAttributes().m_22265_());
		event.put(MORBID_CREATURE.get(), MorbidCreatureEntity.createAttributes().m_22265_());
		event.put(EMANCIATED_CREATURE.get(), EmanciatedCreatureEntity.createAttributes().m_22265_());
		event.put(EAGED_CREATURE.get(), EagedCreatureEntity.createAttributes().m_22265_());
		event.put(EPITAPH_CREATURE.get(), EpitaphCreatureEntity.createAttributes().m_22265_());
		event.put(THE_ATTRACTOR.get(), TheAttractorEntity.createAttributes().m_22265_());
		event.put(LYING_CREATURE.get(), LyingCreatureEntity.createAttributes().m_22265_());
		event.put(DESPAIR_CREATURE.get(), DespairCreatureEntity.createAttributes().m_22265_());
		event.put(DIMENSIONAL_RIFT.get(), DimensionalRiftEntity.createAttributes().m_22265_());
		event.put(DIMENSIONAL_RIFT_SUMMONED.get(), DimensionalRiftSummonedEntity.createAttributes().m_22265_());
		event.put(THE_ATTRACTOR_MUTATED.get(), TheAttractorMutatedEntity.createAttributes().m_22265_());
		// The tameable variant supplies its attributes from its own class, separate from
		// EMANCIATED_CREATURE's two lines above.
		event.put(EMANCIATED_CREATURE_TAMEABLE.get(), EmanciatedCreatureTameableEntity.createAttributes().m_22265_());
		event.put(SUPREME_ENDER_EYE.get(), SupremeEnderEyeEntity.createAttributes().m_22265_());
		event.put(GLOOMY_BOSS_SEED.get(), GloomyBossSeedEntity.createAttributes().m_22265_());
		event.put(SEED_GLOOMY_RUINS.get(), SeedGloomyRuinsEntity.createAttributes().m_22265_());
		event.put(HEAVEN_SEED.get(), HeavenSeedEntity.createAttributes().m_22265_());
		event.put(SEED_HEAVEN_BOSS.get(), SeedHeavenBossEntity.createAttributes().m_22265_());
		// The CREATURE-category patrol also needs attributes, since category does not exempt a
		// living type.
		event.put(DESERT_PILLAGER_PATROL.get(), DesertPillagerPatrolEntity.createAttributes().m_22265_());
		event.put(DESPAIR_CREATURE_HEAD.get(), DespairCreatureHeadEntity.createAttributes().m_22265_());
		event.put(DESPAIR_BOSS_SEED.get(), DespairBossSeedEntity.createAttributes().m_22265_());
		event.put(DESPAIR_STRUCTURE_SEED.get(), DespairStructureSeedEntity.createAttributes().m_22265_());
		event.put(SUMMONED_HORNED_SKELETON.get(), SummonedHornedSkeletonEntity.createAttributes().m_22265_());
		// The last put, matching the final init() call; any type added above must be added both
		// here and in init.
		event.put(FIERY_ORB.get(), FieryOrbEntity.createAttributes().m_22265_());
	}
}

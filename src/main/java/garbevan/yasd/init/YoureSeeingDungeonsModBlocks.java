/*
 * Declares the blocks of the youre_seeing_dungeons namespace as deferred entries in Forge's block
 * registry. Each static field is a RegistryObject handle, created when this class loads. Its
 * lambda is only a supplier: the block instance is built later, when the block registry event
 * fires on the mod event bus that REGISTRY has been attached to. Other code reaches a block
 * through FIELD.get(), which only works after that event; before it, the handle is still empty and
 * the call fails. Static initializers run top to bottom, so entries are queued in the order the
 * fields are declared.
 */
package garbevan.yasd.init;

import garbevan.yasd.block.AncientMonumentBlock;
import garbevan.yasd.block.ChiseledHideoutBlockBlock;
import garbevan.yasd.block.CloudBlockBlock;
import garbevan.yasd.block.CondensedCloudBlockBlock;
import garbevan.yasd.block.CrackedChiseledHideoutBlockBlock;
import garbevan.yasd.block.CrackedDespairBrickStairsBlock;
import garbevan.yasd.block.CrackedDespairBricksSlabBlock;
import garbevan.yasd.block.CrackedDespairBricksWallBlock;
import garbevan.yasd.block.CrackedDespairButtonBlock;
import garbevan.yasd.block.DespairBlockBlock;
import garbevan.yasd.block.DespairBlockCrackedBlock;
import garbevan.yasd.block.DespairBlockRunedBlock;
import garbevan.yasd.block.DespairBookshelfBlock;
import garbevan.yasd.block.DespairBrickBlock;
import garbevan.yasd.block.DespairBrickBossLootBlock;
import garbevan.yasd.block.DespairBrickCrackedBlock;
import garbevan.yasd.block.DespairBrickLootboxBlock;
import garbevan.yasd.block.DespairBrickSlabBlock;
import garbevan.yasd.block.DespairBrickStairsBlock;
import garbevan.yasd.block.DespairBrickSummoner1Block;
import garbevan.yasd.block.DespairBrickSummonerBlock;
import garbevan.yasd.block.DespairBrickWallBlock;
import garbevan.yasd.block.DespairButtonBlock;
import garbevan.yasd.block.DespairClusterBlockActivatedBlock;
import garbevan.yasd.block.DespairClusterBlockBlock;
import garbevan.yasd.block.DespairClusterBlockCursedActivatedBlock;
import garbevan.yasd.block.DespairClusterBlockCursedBlock;
import garbevan.yasd.block.DespairLevitatorBlock;
import garbevan.yasd.block.DespairTrophyBlock;
import garbevan.yasd.block.Despairbricksummoner2Block;
import garbevan.yasd.block.Despairbricksummoner3Block;
import garbevan.yasd.block.Despairbricksummoner4Block;
import garbevan.yasd.block.EmanciatedCreatureEggsBlock;
import garbevan.yasd.block.EmanciatedCreatureEggsCooldownBlock;
import garbevan.yasd.block.FakeChiseledHideoutBlockBlock;
import garbevan.yasd.block.FakeCrackedChiseledHideoutBlockBlock;
import garbevan.yasd.block.HermitSkeletonTrophyBlock;
import garbevan.yasd.block.HideoutLootBoxBlock;
import garbevan.yasd.block.HideoutSecretLootBoxBlock;
import garbevan.yasd.block.IntimidatingDespairBrickBlock;
import garbevan.yasd.block.IntimidatingDespairBrickCooldownBlock;
import garbevan.yasd.block.LightCritterTrophyBlock;
import garbevan.yasd.block.LootBoxQuartzBlockBlock;
import garbevan.yasd.block.MazeBlockBlock;
import garbevan.yasd.block.MazeBlockCrackedBlock;
import garbevan.yasd.block.MazeBlockIgniterBlock;
import garbevan.yasd.block.MazeBlockLootBoxBlock;
import garbevan.yasd.block.MazeBlockMagicalBlock;
import garbevan.yasd.block.MazeBlockRetarderBlock;
import garbevan.yasd.block.MazeStorageBlock;
import garbevan.yasd.block.MiniBossSummonBlockBlock;
import garbevan.yasd.block.MorbidPlushieBlock;
import garbevan.yasd.block.MorbidPlushieJofriBlock;
import garbevan.yasd.block.MucusBlock;
import garbevan.yasd.block.MucusBlockBlock;
import garbevan.yasd.block.RotationalDespairBrickBlock;
import garbevan.yasd.block.SkeletonTNTBlock;
import garbevan.yasd.block.SummonerMazeBlockBlock;
import garbevan.yasd.block.SummonerQuartzBlockBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Loading this class runs every register call below. The first access to any field triggers that
 * load, so all of them are queued together.
 */
public class YoureSeeingDungeonsModBlocks {
	/**
	 * The second argument is the namespace, and each path registered below is joined to it. For
	 * example, "maze_block" becomes youre_seeing_dungeons:maze_block. Data files and lookups that
	 * refer to these blocks must use that full id.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"youre_seeing_dungeons");
	/**
	 * register throws IllegalArgumentException if a path repeats within this REGISTRY.
	 * ResourceLocation also rejects uppercase letters and spaces, so new paths must stay lowercase
	 * with underscores, like these.
	 */
	public static final RegistryObject<Block> CHISELED_HIDEOUT_BLOCK = REGISTRY.register("chiseled_hideout_block",
			() -> new ChiseledHideoutBlockBlock());
	/**
	 * The lambda builds a new instance each time it runs. No block object exists until the
	 * registry calls it during registration.
	 */
	public static final RegistryObject<Block> CRACKED_CHISELED_HIDEOUT_BLOCK = REGISTRY
			.register("cracked_chiseled_hideout_block", () -> new CrackedChiseledHideoutBlockBlock());
	/**
	 * The fake and real chiseled hideout blocks are separate registry entries backed by separate
	 * classes. Data or code that matches one id does not match the other.
	 */
	public static final RegistryObject<Block> FAKE_CHISELED_HIDEOUT_BLOCK = REGISTRY
			.register("fake_chiseled_hideout_block", () -> new FakeChiseledHideoutBlockBlock());
	public static final RegistryObject<Block> FAKE_CRACKED_CHISELED_HIDEOUT_BLOCK = REGISTRY
			.register("fake_cracked_chiseled_hideout_block", () -> new FakeCrackedChiseledHideoutBlockBlock());
	/**
	 * The field name only mirrors the path in upper case. Renaming a field leaves the saved id
	 * unchanged. Changing the string changes the id, and blocks already saved in worlds under the
	 * old id no longer resolve.
	 */
	public static final RegistryObject<Block> HIDEOUT_LOOT_BOX = REGISTRY.register("hideout_loot_box",
			() -> new HideoutLootBoxBlock());
	public static final RegistryObject<Block> HIDEOUT_SECRET_LOOT_BOX = REGISTRY.register("hideout_secret_loot_box",
			() -> new HideoutSecretLootBoxBlock());
	/**
	 * The maze entries each pair one path with one class. The suffix in the path, such as
	 * _retarder or _igniter, is part of the id and not a block-state property.
	 */
	public static final RegistryObject<Block> MAZE_BLOCK = REGISTRY.register("maze_block",
			() -> new MazeBlockBlock());
	public static final RegistryObject<Block> MAZE_BLOCK_RETARDER = REGISTRY.register("maze_block_retarder",
			() -> new MazeBlockRetarderBlock());
	public static final RegistryObject<Block> MAZE_BLOCK_IGNITER = REGISTRY.register("maze_block_igniter",
			() -> new MazeBlockIgniterBlock());
	public static final RegistryObject<Block> MAZE_BLOCK_MAGICAL = REGISTRY.register("maze_block_magical",
			() -> new MazeBlockMagicalBlock());
	public static final RegistryObject<Block> MAZE_BLOCK_CRACKED = REGISTRY.register("maze_block_cracked",
			() -> new MazeBlockCrackedBlock());
	public static final RegistryObject<Block> SKELETON_TNT = REGISTRY.register("skeleton_tnt",
			() -> new SkeletonTNTBlock());
	public static final RegistryObject<Block> MAZE_STORAGE = REGISTRY.register("maze_storage",
			() -> new MazeStorageBlock());
	/**
	 * summoner_maze_block and summoner_quartz_block are distinct from the despair brick summoners
	 * further down. Each has its own id and class.
	 */
	public static final RegistryObject<Block> SUMMONER_MAZE_BLOCK = REGISTRY.register("summoner_maze_block",
			() -> new SummonerMazeBlockBlock());
	public static final RegistryObject<Block> MAZE_BLOCK_LOOT_BOX = REGISTRY.register("maze_block_loot_box",
			() -> new MazeBlockLootBoxBlock());
	public static final RegistryObject<Block> MINI_BOSS_SUMMON_BLOCK = REGISTRY.register("mini_boss_summon_block",
			() -> new MiniBossSummonBlockBlock());
	public static final RegistryObject<Block> SUMMONER_QUARTZ_BLOCK = REGISTRY.register("summoner_quartz_block",
			() -> new SummonerQuartzBlockBlock());
	public static final RegistryObject<Block> LOOT_BOX_QUARTZ_BLOCK = REGISTRY.register("loot_box_quartz_block",
			() -> new LootBoxQuartzBlockBlock());
	public static final RegistryObject<Block> CLOUD_BLOCK = REGISTRY.register("cloud_block",
			() -> new CloudBlockBlock());
	public static final RegistryObject<Block> CONDENSED_CLOUD_BLOCK = REGISTRY.register("condensed_cloud_block",
			() -> new CondensedCloudBlockBlock());
	/**
	 * The path despair_block is also registered in the feature registry. The two do not clash
	 * because each DeferredRegister targets a different registry:
	 * youre_seeing_dungeons:despair_block exists once as a block and once as a feature.
	 */
	public static final RegistryObject<Block> DESPAIR_BLOCK = REGISTRY.register("despair_block",
			() -> new DespairBlockBlock());
	public static final RegistryObject<Block> DESPAIR_CLUSTER_BLOCK = REGISTRY.register("despair_cluster_block",
			() -> new DespairClusterBlockBlock());
	public static final RegistryObject<Block> DESPAIR_BLOCK_CRACKED = REGISTRY.register("despair_block_cracked",
			() -> new DespairBlockCrackedBlock());
	public static final RegistryObject<Block> DESPAIR_BLOCK_RUNED = REGISTRY.register("despair_block_runed",
			() -> new DespairBlockRunedBlock());
	public static final RegistryObject<Block> DESPAIR_BRICK = REGISTRY.register("despair_brick",
			() -> new DespairBrickBlock());
	public static final RegistryObject<Block> DESPAIR_BRICK_CRACKED = REGISTRY.register("despair_brick_cracked",
			() -> new DespairBrickCrackedBlock());
	/**
	 * The activated and cursed forms of the cluster block are separate blocks rather than states
	 * of one block. Any change from one form to another therefore replaces the block at that
	 * position instead of updating a property.
	 */
	public static final RegistryObject<Block> DESPAIR_CLUSTER_BLOCK_ACTIVATED = REGISTRY
			.register("despair_cluster_block_activated", () -> new DespairClusterBlockActivatedBlock());
	/**
	 * This is the unnumbered summoner. With _1 below and despairbricksummoner_2 to _4 at the end,
	 * there are five despair brick summoner entries.
	 */
	public static final RegistryObject<Block> DESPAIR_BRICK_SUMMONER = REGISTRY.register("despair_brick_summoner",
			() -> new DespairBrickSummonerBlock());
	public static final RegistryObject<Block> ROTATIONAL_DESPAIR_BRICK = REGISTRY.register("rotational_despair_brick",
			() -> new RotationalDespairBrickBlock());
	/**
	 * The cooldown form of this brick is a separate entry, intimidating_despair_brick_cooldown,
	 * declared near the end.
	 */
	public static final RegistryObject<Block> INTIMIDATING_DESPAIR_BRICK = REGISTRY
			.register("intimidating_despair_brick", () -> new IntimidatingDespairBrickBlock());
	public static final RegistryObject<Block> DESPAIR_LEVITATOR = REGISTRY.register("despair_levitator",
			() -> new DespairLevitatorBlock());
	public static final RegistryObject<Block> DESPAIR_BRICK_LOOTBOX = REGISTRY.register("despair_brick_lootbox",
			() -> new DespairBrickLootboxBlock());
	public static final RegistryObject<Block> DESPAIR_BRICK_BOSS_LOOT = REGISTRY.register("despair_brick_boss_loot",
			() -> new DespairBrickBossLootBlock());
	/**
	 * Registration order follows declaration order, so inserting a new field here shifts where it
	 * is queued relative to the others.
	 */
	public static final RegistryObject<Block> DESPAIR_BOOKSHELF = REGISTRY.register("despair_bookshelf",
			() -> new DespairBookshelfBlock());
	/**
	 * The numbered summoners do not share one naming pattern. Only the first is
	 * despair_brick_summoner_1; numbers 2 to 4 use despairbricksummoner_N.
	 */
	public static final RegistryObject<Block> DESPAIR_BRICK_SUMMONER_1 = REGISTRY.register("despair_brick_summoner_1",
			() -> new DespairBrickSummoner1Block());
	public static final RegistryObject<Block> MORBID_PLUSHIE = REGISTRY.register("morbid_plushie",
			() -> new MorbidPlushieBlock());
	public static final RegistryObject<Block> MORBID_PLUSHIE_JOFRI = REGISTRY.register("morbid_plushie_jofri",
			() -> new MorbidPlushieJofriBlock());
	public static final RegistryObject<Block> ANCIENT_MONUMENT = REGISTRY.register("ancient_monument",
			() -> new AncientMonumentBlock());
	public static final RegistryObject<Block> DESPAIR_CLUSTER_BLOCK_CURSED = REGISTRY
			.register("despair_cluster_block_cursed", () -> new DespairClusterBlockCursedBlock());
	/**
	 * The stairs, slab and wall shapes each have their own class. The plain set uses
	 * despair_brick_ for all three, while the cracked set uses cracked_despair_brick_stairs but
	 * cracked_despair_bricks_slab and cracked_despair_bricks_wall. These ids must be written
	 * exactly as shown wherever they are referenced.
	 */
	public static final RegistryObject<Block> DESPAIR_BRICK_STAIRS = REGISTRY.register("despair_brick_stairs",
			() -> new DespairBrickStairsBlock());
	public static final RegistryObject<Block> DESPAIR_BRICK_SLAB = REGISTRY.register("despair_brick_slab",
			() -> new DespairBrickSlabBlock());
	public static final RegistryObject<Block> DESPAIR_BRICK_WALL = REGISTRY.register("despair_brick_wall",
			() -> new DespairBrickWallBlock());
	public static final RegistryObject<Block> CRACKED_DESPAIR_BRICK_STAIRS = REGISTRY
			.register("cracked_despair_brick_stairs", () -> new CrackedDespairBrickStairsBlock());
	public static final RegistryObject<Block> CRACKED_DESPAIR_BRICKS_SLAB = REGISTRY
			.register("cracked_despair_bricks_slab", () -> new CrackedDespairBricksSlabBlock());
	public static final RegistryObject<Block> CRACKED_DESPAIR_BRICKS_WALL = REGISTRY
			.register("cracked_despair_bricks_wall", () -> new CrackedDespairBricksWallBlock());
	/**
	 * The plain and cracked buttons are two separate entries with their own classes.
	 */
	public static final RegistryObject<Block> DESPAIR_BUTTON = REGISTRY.register("despair_button",
			() -> new DespairButtonBlock());
	public static final RegistryObject<Block> CRACKED_DESPAIR_BUTTON = REGISTRY.register("cracked_despair_button",
			() -> new CrackedDespairButtonBlock());
	/**
	 * The path keeps the spelling emanciated. The id is saved in worlds and matched as a string,
	 * so it has to stay exactly as written.
	 */
	public static final RegistryObject<Block> EMANCIATED_CREATURE_EGGS = REGISTRY
			.register("emanciated_creature_eggs", () -> new EmanciatedCreatureEggsBlock());
	public static final RegistryObject<Block> MUCUS_BLOCK = REGISTRY.register("mucus_block",
			() -> new MucusBlockBlock());
	/**
	 * Each trophy is its own entry and class; there is no shared trophy block with a variant
	 * property.
	 */
	public static final RegistryObject<Block> HERMIT_SKELETON_TROPHY = REGISTRY.register("hermit_skeleton_trophy",
			() -> new HermitSkeletonTrophyBlock());
	public static final RegistryObject<Block> LIGHT_CRITTER_TROPHY = REGISTRY.register("light_critter_trophy",
			() -> new LightCritterTrophyBlock());
	public static final RegistryObject<Block> DESPAIR_TROPHY = REGISTRY.register("despair_trophy",
			() -> new DespairTrophyBlock());
	/**
	 * "mucus" and "mucus_block" are two distinct ids backed by two distinct classes, MucusBlock
	 * and MucusBlockBlock.
	 */
	public static final RegistryObject<Block> MUCUS = REGISTRY.register("mucus", () -> new MucusBlock());
	/**
	 * Cooldown forms are declared after their base blocks.
	 */
	public static final RegistryObject<Block> INTIMIDATING_DESPAIR_BRICK_COOLDOWN = REGISTRY
			.register("intimidating_despair_brick_cooldown", () -> new IntimidatingDespairBrickCooldownBlock());
	/**
	 * This is the cooldown form of emanciated_creature_eggs, and the spelling of that id carries
	 * over here.
	 */
	public static final RegistryObject<Block> EMANCIATED_CREATURE_EGGS_COOLDOWN = REGISTRY
			.register("emanciated_creature_eggs_cooldown", () -> new EmanciatedCreatureEggsCooldownBlock());
	/**
	 * The cursed activated form completes the four cluster variants: plain, activated, cursed and
	 * cursed activated. Each is a separate id.
	 */
	public static final RegistryObject<Block> DESPAIR_CLUSTER_BLOCK_CURSED_ACTIVATED = REGISTRY
			.register("despair_cluster_block_cursed_activated", () -> new DespairClusterBlockCursedActivatedBlock());
	/**
	 * The field names follow these ids as DESPAIRBRICKSUMMONER_N, unlike DESPAIR_BRICK_SUMMONER_1.
	 * A lookup by number cannot build both the field name and the path from one template.
	 */
	public static final RegistryObject<Block> DESPAIRBRICKSUMMONER_2 = REGISTRY.register("despairbricksummoner_2",
			() -> new Despairbricksummoner2Block());
	public static final RegistryObject<Block> DESPAIRBRICKSUMMONER_3 = REGISTRY.register("despairbricksummoner_3",
			() -> new Despairbricksummoner3Block());
	public static final RegistryObject<Block> DESPAIRBRICKSUMMONER_4 = REGISTRY.register("despairbricksummoner_4",
			() -> new Despairbricksummoner4Block());
}

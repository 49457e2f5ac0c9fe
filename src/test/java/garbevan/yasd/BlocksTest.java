/*
 * Drives the mod's blocks through the Host world and player and checks what each one changes: the
 * block left at a position, entities spawned, item counts and damage, and chat lines. Helpers put
 * a block at POS or an item in the player's hand, then call the block's use method or the held
 * item's placing logic directly. Results are read back through block(), count() and drops(). Many
 * tests step Host.tick by exact amounts to pin down the tick on which an effect lands. grant, has
 * and lastMessage come from Play.
 */
package garbevan.yasd;

import static garbevan.yasd.Play.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garbevan.yasd.entity.DespairCreatureEntity;
import garbevan.yasd.entity.DimensionalRiftEntity;
import garbevan.yasd.entity.EmanciatedCreatureEntity;
import garbevan.yasd.entity.HermitSkeletonMiniBossEntity;
import garbevan.yasd.entity.LightCritterEntity;
import garbevan.yasd.entity.TheAttractorMutatedEntity;
import garbevan.yasd.init.YoureSeeingDungeonsModBlocks;
import garbevan.yasd.init.YoureSeeingDungeonsModItems;
import garbevan.yasd.network.YoureSeeingDungeonsModVariables;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Host;

class BlocksTest {
	/**
	 * Shared spot for the single-block tests; everyBlockItemPlacesItsBlock uses its own positions
	 * along x instead.
	 */
	static final BlockPos POS = new BlockPos(0, 64, 0);

	@BeforeEach
	void load() {
		Host.load();
		// Work left queued by an earlier test belongs to its world; let it finish first.
		Host.tick(200);
	}

	/**
	 * Reads the block at pos as it is now, so the result reflects any change made by a use, a tick
	 * or a neighbour.
	 */
	static Block block(BlockPos pos) {
		return Host.level.m_8055_(pos).m_60734_();
	}

	/**
	 * Overwrites whatever is at POS with the block's default state, which also lets a test swap
	 * the block mid-test, as intimidatingBrickCooldownRevertsUnlessReplaced does.
	 */
	static void place(RegistryObject<Block> block) {
		Host.level.m_7731_(POS, block.get().m_49966_(), 3);
	}

	/**
	 * Puts a new stack in the main hand and returns that same stack, so a test can watch its count
	 * and damage change as blocks consume it.
	 */
	static ItemStack hold(Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		Host.player.m_21008_(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	/**
	 * Calls the block's own use method with a hit on the top face at the block's integer corner,
	 * and returns the block's result as is.
	 */
	static InteractionResult use(BlockPos pos) {
		BlockState state = Host.level.m_8055_(pos);
		return state.m_60734_().m_6227_(state, Host.level, pos, Host.player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), Direction.UP, pos, false));
	}

	/** The player places the block item in hand against the top of the block below pos. */
	static void placeFromHand(BlockPos pos) {
		BlockPos below = pos.m_7495_();
		UseOnContext context = new UseOnContext(Host.player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(below.m_123341_(), below.m_123342_(), below.m_123343_()), Direction.UP, below, false));
		// The item comes from the context's stack, which is the one hold() put in the main hand,
		// so a test must hold a block item before calling this.
		context.m_43722_().m_41720_().m_6225_(context);
	}

	static long count(Class<?> type) {
		// Counts entities of the class or a subclass, skipping any already flagged by m_213877_;
		// the mucus test uses the same check to see the silverfish gone.
		return Host.level.entities().stream().filter(e -> type.isInstance(e) && !e.m_213877_()).count();
	}

	static long drops(Item item) {
		// Counts one per dropped item entity whose stack holds exactly this item, whatever the
		// stack size, and skips flagged entities the same way.
		return Host.level.entities().stream().filter(e -> e instanceof ItemEntity i && !e.m_213877_() && i.m_32055_().m_41720_() == item).count();
	}

	/**
	 * Holding the spell alone gets a refusal in chat, yet the result is still SUCCESS, and the
	 * monument and entity count stay unchanged. After dungeons_explorer is granted, the same use
	 * removes the monument and spawns exactly one rift.
	 */
	@Test
	void ancientMonumentOpensRiftOnlyForExplorer() {
		place(YoureSeeingDungeonsModBlocks.ANCIENT_MONUMENT);
		hold(YoureSeeingDungeonsModItems.DIMENSIONAL_CRACKER_SPELL.get(), 1);
		assertEquals(InteractionResult.SUCCESS, use(POS));
		assertTrue(lastMessage().contains("Needs Dungeons Explorer advancement"));
		assertEquals(YoureSeeingDungeonsModBlocks.ANCIENT_MONUMENT.get(), block(POS));
		assertEquals(0, count(DimensionalRiftEntity.class));
		grant("dungeons_explorer");
		use(POS);
		assertEquals(Blocks.f_50016_, block(POS));
		assertEquals(1, count(DimensionalRiftEntity.class));
	}

	/**
	 * Even the refused use puts the lockey on cooldown. The granted use removes the block, spawns
	 * one creature and leaves the key with 20 damage and on cooldown again.
	 */
	@Test
	void despairBrickSummonerSpendsLockey() {
		place(YoureSeeingDungeonsModBlocks.DESPAIR_BRICK_SUMMONER);
		Item lockey = YoureSeeingDungeonsModItems.LOCKEY.get();
		ItemStack key = hold(lockey, 1);
		use(POS);
		assertTrue(lastMessage().contains("Needs Dungeons Explorer advancement"));
		assertTrue(Host.player.m_36335_().m_41519_(lockey));
		assertEquals(YoureSeeingDungeonsModBlocks.DESPAIR_BRICK_SUMMONER.get(), block(POS));
		assertEquals(0, count(DespairCreatureEntity.class));
		grant("dungeons_explorer");
		use(POS);
		assertEquals(Blocks.f_50016_, block(POS));
		assertEquals(1, count(DespairCreatureEntity.class));
		assertEquals(20, key.m_41773_());
		assertTrue(Host.player.m_36335_().m_41519_(lockey));
	}

	/**
	 * Walks the coin chain. DESPAIRBRICKSUMMONER_3 with no coins only reports two coins left. With
	 * 3 coins held, each use spends one and moves the block on: 3 to 2 with _4, then 2 to 1 with
	 * DESPAIR_BRICK_SUMMONER. Finally, _4 with ItemStack.f_41583_ in hand reports one coin left
	 * and stays.
	 */
	@Test
	void coinSummonersSwapAndCountDown() {
		place(YoureSeeingDungeonsModBlocks.DESPAIRBRICKSUMMONER_3);
		grant("dungeons_explorer");
		use(POS);
		assertTrue(lastMessage().contains("Two Despair Coins Left"));
		assertEquals(YoureSeeingDungeonsModBlocks.DESPAIRBRICKSUMMONER_3.get(), block(POS));
		ItemStack coins = hold(YoureSeeingDungeonsModItems.MUCUS_COIN.get(), 3);
		use(POS);
		assertEquals(2, coins.m_41613_());
		assertEquals(YoureSeeingDungeonsModBlocks.DESPAIRBRICKSUMMONER_4.get(), block(POS));
		use(POS);
		assertEquals(1, coins.m_41613_());
		assertEquals(YoureSeeingDungeonsModBlocks.DESPAIR_BRICK_SUMMONER.get(), block(POS));
		place(YoureSeeingDungeonsModBlocks.DESPAIRBRICKSUMMONER_4);
		Host.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		use(POS);
		assertTrue(lastMessage().contains("One Despair Coin Left"));
		assertEquals(YoureSeeingDungeonsModBlocks.DESPAIRBRICKSUMMONER_4.get(), block(POS));
	}

	/**
	 * Without essence the block only sends a message and is still there 10 ticks later. With 2
	 * essence, one use spends 1. The boss then appears on exactly the fifth tick: four ticks pass
	 * with nothing, and on the next one the boss is counted and the block is gone.
	 */
	@Test
	void miniBossSummonBlockTakesEssence() {
		place(YoureSeeingDungeonsModBlocks.MINI_BOSS_SUMMON_BLOCK);
		use(POS);
		assertTrue(lastMessage().contains("There isn't any essence"));
		Host.tick(10);
		assertEquals(YoureSeeingDungeonsModBlocks.MINI_BOSS_SUMMON_BLOCK.get(), block(POS));
		ItemStack essence = hold(YoureSeeingDungeonsModItems.ESSENCE.get(), 2);
		use(POS);
		assertEquals(1, essence.m_41613_());
		// A second click before the boss comes spends nothing.
		use(POS);
		assertEquals(1, essence.m_41613_());
		Host.tick(4);
		assertEquals(YoureSeeingDungeonsModBlocks.MINI_BOSS_SUMMON_BLOCK.get(), block(POS));
		assertEquals(0, count(HermitSkeletonMiniBossEntity.class));
		Host.tick(1);
		assertEquals(Blocks.f_50016_, block(POS));
		assertEquals(1, count(HermitSkeletonMiniBossEntity.class));
	}

	/**
	 * Without the advancement the use only sends a message. With it, the block goes at once and
	 * the lockey takes 25 damage. A lightning bolt is present after 20 ticks, and the light
	 * critter after 50 in total.
	 */
	@Test
	void summonerQuartzBlockCallsLightCritter() {
		place(YoureSeeingDungeonsModBlocks.SUMMONER_QUARTZ_BLOCK);
		ItemStack key = hold(YoureSeeingDungeonsModItems.LOCKEY.get(), 1);
		use(POS);
		assertTrue(lastMessage().contains("You aren't a dungeons explorer"));
		assertEquals(YoureSeeingDungeonsModBlocks.SUMMONER_QUARTZ_BLOCK.get(), block(POS));
		grant("dungeons_explorer");
		use(POS);
		assertEquals(Blocks.f_50016_, block(POS));
		assertEquals(25, key.m_41773_());
		Host.tick(20);
		assertEquals(1, count(LightningBolt.class));
		Host.tick(30);
		assertEquals(1, count(LightCritterEntity.class));
	}

	/**
	 * Placing the activated cluster from the hand turns MUCUS_ENABLED on at once. 28 ticks later
	 * nothing has spawned; on tick 29 four attractors appear together, the block is gone and has
	 * reports reality_marble.
	 */
	@Test
	void activatedDespairClusterPlacedByPlayer() {
		BlockPos pos = POS.m_7494_();
		hold(YoureSeeingDungeonsModBlocks.DESPAIR_CLUSTER_BLOCK_ACTIVATED.get().m_5456_(), 1);
		placeFromHand(pos);
		assertEquals(YoureSeeingDungeonsModBlocks.DESPAIR_CLUSTER_BLOCK_ACTIVATED.get(), block(pos));
		assertTrue(YoureSeeingDungeonsModVariables.MapVariables.get(Host.level).MUCUS_ENABLED);
		Host.tick(28);
		assertEquals(0, count(TheAttractorMutatedEntity.class));
		Host.tick(1);
		assertEquals(4, count(TheAttractorMutatedEntity.class));
		assertEquals(Blocks.f_50016_, block(pos));
		assertTrue(has("reality_marble"));
	}

	/**
	 * Breaking goes straight through onDestroyedByPlayer; only a lower bound of two essence is
	 * asserted, so the exact number dropped may vary.
	 */
	@Test
	void hideoutLootBoxDropsWhenBroken() {
		place(YoureSeeingDungeonsModBlocks.HIDEOUT_LOOT_BOX);
		BlockState state = Host.level.m_8055_(POS);
		state.m_60734_().onDestroyedByPlayer(state, Host.level, POS, Host.player, true, new FluidState());
		assertEquals(Blocks.f_50016_, block(POS));
		assertTrue(drops(YoureSeeingDungeonsModItems.ESSENCE.get()) >= 2);
	}

	/**
	 * Placing Blocks.f_50330_ at POS.m_7494_() turns the box into CHISELED_HIDEOUT_BLOCK before
	 * any tick passes. The first drops, two essence, come on tick 5, and 20 ticks later at least
	 * two item entities still exist.
	 */
	@Test
	void hideoutSecretLootBoxOpensOnRedstone() {
		place(YoureSeeingDungeonsModBlocks.HIDEOUT_SECRET_LOOT_BOX);
		Host.level.m_7731_(POS.m_7494_(), Blocks.f_50330_.m_49966_(), 3);
		assertEquals(YoureSeeingDungeonsModBlocks.CHISELED_HIDEOUT_BLOCK.get(), block(POS));
		Host.tick(4);
		assertEquals(0, count(ItemEntity.class));
		Host.tick(1);
		assertEquals(2, drops(YoureSeeingDungeonsModItems.ESSENCE.get()));
		Host.tick(20);
		assertTrue(count(ItemEntity.class) >= 2);
	}

	/**
	 * A single m_6256_ call drops at least one essence and one gloomy bone, while the block itself
	 * stays in place.
	 */
	@Test
	void mazeLootBoxDropsOnEveryHitAndStays() {
		place(YoureSeeingDungeonsModBlocks.MAZE_BLOCK_LOOT_BOX);
		BlockState state = Host.level.m_8055_(POS);
		state.m_60734_().m_6256_(state, Host.level, POS, Host.player);
		assertTrue(drops(YoureSeeingDungeonsModItems.ESSENCE.get()) >= 1);
		assertTrue(drops(YoureSeeingDungeonsModItems.GLOOMY_BONE.get()) >= 1);
		assertEquals(YoureSeeingDungeonsModBlocks.MAZE_BLOCK_LOOT_BOX.get(), block(POS));
	}

	/**
	 * Unpowered, the block sits for 20 ticks. After Blocks.f_50330_ is placed next to it on the
	 * east, it lasts 14 ticks and disappears on tick 15. The explosion is recorded one tick later,
	 * on tick 16, with radius 3.
	 */
	@Test
	void skeletonTntExplodesWhenPowered() {
		place(YoureSeeingDungeonsModBlocks.SKELETON_TNT);
		Host.tick(20);
		assertEquals(YoureSeeingDungeonsModBlocks.SKELETON_TNT.get(), block(POS));
		Host.level.m_7731_(POS.m_121945_(Direction.EAST), Blocks.f_50330_.m_49966_(), 3);
		Host.tick(14);
		assertEquals(YoureSeeingDungeonsModBlocks.SKELETON_TNT.get(), block(POS));
		Host.tick(1);
		assertEquals(Blocks.f_50016_, block(POS));
		assertTrue(Host.level.explosions.isEmpty());
		Host.tick(1);
		assertEquals(1, Host.level.explosions.size());
		assertEquals(3f, Host.level.explosions.get(0).radius);
	}

	/**
	 * m_141947_ is called directly for each entity. The player gets MobEffects.f_19615_ and no
	 * creature is made. A silverfish at 0, 65, 0 yields one EmanciatedCreatureEntity right away,
	 * but is itself flagged removed only after one tick.
	 */
	@Test
	void mucusBlockWithersWalkersAndConvertsSilverfish() {
		place(YoureSeeingDungeonsModBlocks.MUCUS_BLOCK);
		BlockState state = Host.level.m_8055_(POS);
		state.m_60734_().m_141947_(Host.level, POS, state, Host.player);
		assertTrue(Host.player.m_21023_(MobEffects.f_19615_));
		assertEquals(0, count(EmanciatedCreatureEntity.class));
		Silverfish silverfish = new Silverfish(EntityType.f_20523_, Host.level);
		silverfish.m_6034_(0, 65, 0);
		Host.level.m_7967_(silverfish);
		state.m_60734_().m_141947_(Host.level, POS, state, silverfish);
		assertEquals(1, count(EmanciatedCreatureEntity.class));
		Host.tick(1);
		assertTrue(silverfish.m_213877_());
	}

	/**
	 * The block is still there after 159 ticks and gone on tick 160.
	 */
	@Test
	void mucusVanishesAfter160Ticks() {
		place(YoureSeeingDungeonsModBlocks.MUCUS);
		Host.tick(159);
		assertEquals(YoureSeeingDungeonsModBlocks.MUCUS.get(), block(POS));
		Host.tick(1);
		assertEquals(Blocks.f_50016_, block(POS));
	}

	/**
	 * Left alone, the cooldown brick becomes INTIMIDATING_DESPAIR_BRICK within 110 ticks. If
	 * DESPAIR_BRICK replaces a fresh cooldown brick before then, the work that brick queued does
	 * not overwrite the replacement.
	 */
	@Test
	void intimidatingBrickCooldownRevertsUnlessReplaced() {
		place(YoureSeeingDungeonsModBlocks.INTIMIDATING_DESPAIR_BRICK_COOLDOWN);
		Host.tick(110);
		assertEquals(YoureSeeingDungeonsModBlocks.INTIMIDATING_DESPAIR_BRICK.get(), block(POS));
		place(YoureSeeingDungeonsModBlocks.INTIMIDATING_DESPAIR_BRICK_COOLDOWN);
		place(YoureSeeingDungeonsModBlocks.DESPAIR_BRICK);
		Host.tick(110);
		assertEquals(YoureSeeingDungeonsModBlocks.DESPAIR_BRICK.get(), block(POS));
	}

	/**
	 * Every block registered in youre_seeing_dungeons must have a BlockItem that places it. Each
	 * block goes 4 further along x starting at 4, so x/4 ends as the number of mod blocks; for
	 * example, 59 blocks end at x = 236. Adding or removing a block changes the expected count.
	 */
	@Test
	void everyBlockItemPlacesItsBlock() {
		int x = 0;
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			if (!"youre_seeing_dungeons".equals(ForgeRegistries.BLOCKS.getKey(block).m_135827_()))
				continue;
			BlockPos pos = new BlockPos(x += 4, 64, 0);
			assertInstanceOf(BlockItem.class, block.m_5456_(), block.toString());
			hold(block.m_5456_(), 1);
			placeFromHand(pos);
			assertEquals(block, block(pos));
		}
		assertEquals(59, x / 4);
	}

	@Test
	void stairsKeepTheirBaseAndButtonsPress() {
		// getModelState of each stair block must be a state of the matching brick block.
		assertEquals(YoureSeeingDungeonsModBlocks.DESPAIR_BRICK.get(), ((StairBlock) YoureSeeingDungeonsModBlocks.DESPAIR_BRICK_STAIRS.get()).getModelState().m_60734_());
		assertEquals(YoureSeeingDungeonsModBlocks.DESPAIR_BRICK_CRACKED.get(), ((StairBlock) YoureSeeingDungeonsModBlocks.CRACKED_DESPAIR_BRICK_STAIRS.get()).getModelState().m_60734_());
		// Both buttons must read ButtonBlock.f_51045_ true after one use, and place() resets POS
		// between them.
		for (RegistryObject<Block> button : List.of(YoureSeeingDungeonsModBlocks.DESPAIR_BUTTON, YoureSeeingDungeonsModBlocks.CRACKED_DESPAIR_BUTTON)) {
			place(button);
			use(POS);
			assertTrue(Host.level.m_8055_(POS).m_61143_(ButtonBlock.f_51045_));
		}
	}
}

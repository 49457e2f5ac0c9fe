/*
 * Tests that call the mod's item callbacks directly on a stack in Host.player's hand or inventory,
 * and then check effects, health, lightning bolts, particles, chat messages, cooldowns and
 * advancements. hold() and use() put the stack in the main hand, and spawn(), mob() and
 * otherPlayer() add targets at y 0 without any spawn set-up. Many items only act once the player
 * has a certain advancement, so the tests call grant() from Play before using them, and use
 * lastMessage() or has() to read the results. Game rules are switched with rule(), and some checks
 * tick the world so that queued work runs.
 */
package garbevan.yasd;

import static garbevan.yasd.Play.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garbevan.yasd.entity.DespairBossSeedEntity;
import garbevan.yasd.entity.DivinaStaffEntity;
import garbevan.yasd.entity.GloomyBossSeedEntity;
import garbevan.yasd.entity.GloomyRodEntity;
import garbevan.yasd.entity.HermitSkeletonEntity;
import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.init.YoureSeeingDungeonsModGameRules;
import garbevan.yasd.init.YoureSeeingDungeonsModItems;
import garbevan.yasd.init.YoureSeeingDungeonsModMobEffects;
import garbevan.yasd.network.YoureSeeingDungeonsModVariables;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Host;

class ItemsTest {
	@BeforeEach
	void load() {
		Host.load();
		// Work left queued by an earlier test belongs to its world; let it finish first.
		Host.tick(200);
	}

	static void rule(GameRules.Key<GameRules.BooleanValue> key, boolean value) {
		// Sets a boolean game rule on the level's rules, passing the server so the change goes
		// through it.
		Host.level.m_6106_().m_5470_().m_46170_(key).m_46246_(value, Host.server);
	}

	static ItemStack hold(RegistryObject<Item> item, int count) {
		// The stack is new each time and replaces whatever was in the main hand, and the same
		// object is returned so the caller sees the count change.
		ItemStack stack = new ItemStack(item.get(), count);
		Host.player.m_21008_(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	static ItemStack use(RegistryObject<Item> item) {
		// 16 items are held, so a test can tell from the returned stack's count whether one was
		// spent, as in 16 becoming 15.
		ItemStack stack = hold(item, 16);
		// The stack is read from the result of m_7203_, not from the hand, because that is what
		// the item reports after use.
		return stack.m_41720_().m_7203_(Host.level, Host.player, InteractionHand.MAIN_HAND).m_19095_();
	}

	static <T extends Entity> T spawn(T entity, double x, double z) {
		// Only x and z are chosen; every entity stands at y 0. Unlike EntitiesTest.spawn, no mob
		// set-up is run.
		entity.m_6034_(x, 0, z);
		Host.level.m_7967_(entity);
		return entity;
	}

	static HermitSkeletonEntity mob(double x, double z) {
		// The hermit skeletons made here start at 20 health, the figure the health checks below
		// compare with.
		return spawn(new HermitSkeletonEntity(YoureSeeingDungeonsModEntities.HERMIT_SKELETON.get(), Host.level), x, z);
	}

	static ServerPlayer otherPlayer(double x, double z) {
		return spawn(new ServerPlayer(Host.server, Host.level), x, z);
	}

	static boolean struck(Entity entity) {
		// A bolt within 1 block of the entity on both x and z counts as a strike; y is ignored.
		return Host.level.entities().stream().anyMatch(e -> e instanceof LightningBolt && Math.abs(e.m_20185_() - entity.m_20185_()) < 1 && Math.abs(e.m_20189_() - entity.m_20189_()) < 1);
	}

	static boolean hasEffect(LivingEntity entity, Supplier<MobEffect> effect) {
		return entity.m_21023_(effect.get());
	}

	static double maxHealth() {
		return Host.player.m_21233_();
	}

	@Test
	void darkToolsGiveXpWhenMiningAndWitherWhatTheyHit() {
		for (RegistryObject<Item> tool : List.of(YoureSeeingDungeonsModItems.DARK_AXE, YoureSeeingDungeonsModItems.DARK_HOE, YoureSeeingDungeonsModItems.DARK_PICKAXE,
				YoureSeeingDungeonsModItems.DARK_SHOVEL)) {
			// The f_36079_ field is reset for each tool, so a positive value afterwards comes from
			// that tool alone.
			Host.player.f_36079_ = 0;
			ItemStack stack = hold(tool, 1);
			// One block in five pays; over 100 blocks a miss is beyond chance.
			for (int i = 0; i < 100; i++)
				stack.m_41720_().m_6813_(stack, Host.level, Blocks.f_50069_.m_49966_(), new BlockPos(i, 0, 0), Host.player);
			assertTrue(Host.player.f_36079_ > 0, tool.getId().toString());
			HermitSkeletonEntity target = mob(2, 0);
			stack.m_41720_().m_7579_(stack, target, Host.player);
			assertTrue(target.m_21023_(MobEffects.f_19615_));
		}
	}

	@Test
	void heavyArmsSlowAndSickleWeakensTheStruckEntity() {
		// Each row holds the item, the effect it must apply and that effect's amplifier; the
		// epitaph arm gives amplifier 1 and the other two give 0.
		Object[][] cases = {{YoureSeeingDungeonsModItems.EPITAPH_ARM, MobEffects.f_19597_, 1}, {YoureSeeingDungeonsModItems.ROUGH_ARM, MobEffects.f_19597_, 0},
				{YoureSeeingDungeonsModItems.SOULCATCHER_SICKLE, MobEffects.f_19613_, 0}};
		for (Object[] c : cases) {
			@SuppressWarnings("unchecked")
			ItemStack stack = hold((RegistryObject<Item>) c[0], 1);
			HermitSkeletonEntity target = mob(2, 0);
			stack.m_41720_().m_7579_(stack, target, Host.player);
			MobEffectInstance effect = target.m_21124_((MobEffect) c[1]);
			assertNotNull(effect);
			assertEquals(c[2], effect.m_19564_());
			assertFalse(Host.player.m_21023_((MobEffect) c[1]), "the attacker is spared");
		}
	}

	@Test
	void sickleShootsAWitherSkullAndSwingsSouls() {
		// The target stands 6 blocks along +z, the way the skull must fly.
		HermitSkeletonEntity target = mob(0, 6);
		use(YoureSeeingDungeonsModItems.SOULCATCHER_SICKLE);
		WitherSkull skull = (WitherSkull) Host.level.entities().stream().filter(e -> e instanceof WitherSkull).findFirst().orElseThrow();
		assertTrue(skull.m_37282_() == Host.player);
		assertTrue(skull.m_20184_().f_82481_ > 0, "flies along the look (+z)");
		// Using the sickle must put it on cooldown for the player.
		assertTrue(Host.player.m_36335_().m_41519_(YoureSeeingDungeonsModItems.SOULCATCHER_SICKLE.get()));
		Host.tick(10);
		assertTrue(target.m_21023_(MobEffects.f_19615_), "the skull withers what it hits");
		ItemStack stack = hold(YoureSeeingDungeonsModItems.SOULCATCHER_SICKLE, 1);
		// The particles are cleared first, so the check below sees only what the swing added.
		Host.level.particles.clear();
		stack.m_41720_().onEntitySwing(stack, Host.player);
		assertTrue(Host.level.particles.contains(ParticleTypes.f_123746_));
	}

	@Test
	void unrealDaggerShocksOnHitAndSneakingUseStrikesOthersAround() {
		ItemStack stack = hold(YoureSeeingDungeonsModItems.UNREAL_DAGGER_ELECTRICITY, 1);
		HermitSkeletonEntity target = mob(2, 0);
		stack.m_41720_().m_7579_(stack, target, Host.player);
		// A hit takes the hermit from 20 to 18 health.
		assertEquals(18, target.m_21223_(), 0.001);
		assertTrue(Host.level.particles.contains(ParticleTypes.f_175830_));
		ServerPlayer other = otherPlayer(-3, 0);
		use(YoureSeeingDungeonsModItems.UNREAL_DAGGER_ELECTRICITY);
		assertFalse(struck(target), "a plain right-click strikes nothing");
		// Only a sneaking use strikes; the plain use just before it must not.
		Host.player.m_20260_(true);
		use(YoureSeeingDungeonsModItems.UNREAL_DAGGER_ELECTRICITY);
		assertTrue(struck(target));
		// The strike takes 6 more, from 18 to 12.
		assertEquals(12, target.m_21223_(), 0.001);
		assertFalse(struck(Host.player));
		// The other player stands 3 blocks behind the user and must also be spared.
		assertFalse(struck(other), "other players are spared while DOSPELLSAFFECTPLAYERS is off");
	}

	@Test
	void genesisAppleRegeneratesTheEater() {
		ItemStack stack = hold(YoureSeeingDungeonsModItems.GENESIS_APPLE, 2);
		// Calls the item's finish-using callback directly, as if the player had eaten the apple.
		stack.m_41720_().m_5922_(stack, Host.level, Host.player);
		assertTrue(Host.player.m_21023_(MobEffects.f_19605_));
	}

	@Test
	void inventoryTicksActOnlyWithTheirAdvancement() {
		Host.player.m_150109_().m_36054_(new ItemStack(YoureSeeingDungeonsModItems.ANCIENT_ANCHOR.get()));
		Host.player.m_150109_().m_36054_(new ItemStack(YoureSeeingDungeonsModItems.MUCUS_GRUB.get()));
		// The wither effect is what the grub must clear; without the advancements, one tick must
		// leave it in place.
		Host.player.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 0));
		Host.tick(1);
		assertFalse(Host.player.m_21023_(MobEffects.f_19606_));
		assertTrue(Host.player.m_21023_(MobEffects.f_19615_));
		grant("dungeons_explorer");
		// The second advancement name is spelled with a double r, as it is registered.
		grant("dungeons_conquerorr");
		Host.tick(1);
		assertTrue(Host.player.m_21023_(MobEffects.f_19606_), "the anchor gives resistance");
		assertFalse(Host.player.m_21023_(MobEffects.f_19615_), "the grub clears wither");
		// Crumbs feed a hungry player now and then.
		grant("dungeons_visitor");
		Host.player.m_36324_().m_38705_(5);
		ItemStack crumbs = new ItemStack(YoureSeeingDungeonsModItems.CRUMBS.get());
		// The loop stops at the first change in food level, and the 30000 calls bound how long it
		// can take.
		for (int i = 0; i < 30000 && Host.player.m_36324_().m_38702_() == 5; i++)
			crumbs.m_41720_().m_6883_(crumbs, Host.level, Host.player, 0, false);
		assertTrue(Host.player.m_36324_().m_38702_() > 5);
	}

	@Test
	void lockeyBurnsAHolderWithoutDungeonsSeeker() {
		Host.player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(YoureSeeingDungeonsModItems.LOCKEY.get()));
		Host.tick(1);
		assertTrue(Host.player.m_20094_() > 0);
		assertTrue(lastMessage().contains("Dungeons Seeker"));
		// Host.load clears the fire and the messages from the first half before the same item is
		// tried with the advancement.
		Host.load();
		Host.player.m_150109_().m_36054_(new ItemStack(YoureSeeingDungeonsModItems.LOCKEY.get()));
		grant("dungeons_seeker");
		Host.tick(1);
		assertEquals(0, Host.player.m_20094_());
		// With the advancement, the item neither burns the player nor sends any message.
		assertTrue(Host.player.messages.isEmpty());
	}

	@Test
	void invisibilityHoodWornGivesInvisibilityAndNoCollide() {
		ItemStack hood = new ItemStack(YoureSeeingDungeonsModItems.INVISIBILITY_HOOD_CHESTPLATE.get());
		Host.player.m_8061_(EquipmentSlot.CHEST, hood);
		grant("dungeons_visitor");
		Host.tick(1);
		assertTrue(Host.player.m_21023_(MobEffects.f_19609_));
		// The armour tick is called directly up to 10000 times, until the random effect appears.
		for (int i = 0; i < 10000 && !hasEffect(Host.player, YoureSeeingDungeonsModMobEffects.NOT_COLLIDE); i++)
			hood.m_41720_().onArmorTick(hood, Host.level, Host.player);
		assertTrue(hasEffect(Host.player, YoureSeeingDungeonsModMobEffects.NOT_COLLIDE));
	}

	@Test
	void hearthTokenRaisesMaxHealthToTheLimitAndHeartResetLowersIt() {
		grant("dungeons_explorer");
		ItemStack stack = use(YoureSeeingDungeonsModItems.HEARTH_TOKEN);
		// One token raises the maximum from 20 to 24.
		assertEquals(24, maxHealth(), 0.001);
		assertEquals(15, stack.m_41613_(), "one token spent");
		// The new maximum is also stored in the server player's capability.
		assertEquals(24, Host.player.getCapability(YoureSeeingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).CurrentMaxHealth, 0.001);
		// Synced to the client's copy of the player.
		assertEquals(24, Minecraft.m_91087_().f_91074_.getCapability(YoureSeeingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).CurrentMaxHealth, 0.001);
		assertTrue(has("booster"));
		use(YoureSeeingDungeonsModItems.HEART_RESET);
		// The heart reset takes the maximum back to 20.
		assertEquals(20, maxHealth(), 0.001);
		// Not boosted: the default stays, and so does the token.
		assertEquals(16, use(YoureSeeingDungeonsModItems.HEART_RESET).m_41613_());
		assertEquals(20, maxHealth(), 0.001);
		// Setting the base to 40 puts the player at the limit, so the token must refuse and send
		// the limit message.
		Host.player.m_21051_(Attributes.f_22276_).m_22100_(40);
		use(YoureSeeingDungeonsModItems.HEARTH_TOKEN);
		assertEquals(40, maxHealth(), 0.001);
		assertTrue(lastMessage().contains("Everything has a limit"));
		// With DISABLEHEARTTOKENS on, the token changes nothing even below the limit and says the
		// tokens are disabled.
		rule(YoureSeeingDungeonsModGameRules.DISABLEHEARTTOKENS, true);
		Host.player.m_21051_(Attributes.f_22276_).m_22100_(20);
		use(YoureSeeingDungeonsModItems.HEARTH_TOKEN);
		assertEquals(20, maxHealth(), 0.001);
		assertTrue(lastMessage().contains("Heart Tokens are disabled"));
	}

	@Test
	void ticketAndSeekerNameThemselvesAfterTheSeedNearby() {
		grant("dungeons_explorer");
		spawn(new DespairBossSeedEntity(YoureSeeingDungeonsModEntities.DESPAIR_BOSS_SEED.get(), Host.level), 50, -30);
		// The ticket renames itself after the seed's x and z.
		assertEquals("X:50.0,Z:-30.0", use(YoureSeeingDungeonsModItems.MUCUS_TICKET).m_41786_().getString());
		assertTrue(has("the_dark_quest"));
		// Two seeds in range: the nearest is named.
		spawn(new DespairBossSeedEntity(YoureSeeingDungeonsModEntities.DESPAIR_BOSS_SEED.get(), Host.level), 70, 10);
		// From the origin, the first seed is about 58.3 blocks away and the second about 70.7, so
		// the name stays on the first.
		assertEquals("X:50.0,Z:-30.0", use(YoureSeeingDungeonsModItems.MUCUS_TICKET).m_41786_().getString());
		// A nearer seed outside the checked box is not the one named.
		Host.load();
		grant("dungeons_explorer");
		spawn(new DespairBossSeedEntity(YoureSeeingDungeonsModEntities.DESPAIR_BOSS_SEED.get(), Host.level), 100, 0);
		spawn(new DespairBossSeedEntity(YoureSeeingDungeonsModEntities.DESPAIR_BOSS_SEED.get(), Host.level), 75, 75);
		// The seed at (100, 0) is 100 blocks away and the one at (75, 75) about 106, yet the
		// farther one is named. The search box therefore reaches 75 but not 100 along x.
		assertEquals("X:75.0,Z:75.0", use(YoureSeeingDungeonsModItems.MUCUS_TICKET).m_41786_().getString());
		grant("dungeons_seeker");
		spawn(new GloomyBossSeedEntity(YoureSeeingDungeonsModEntities.GLOOMY_BOSS_SEED.get(), Host.level), -20, 70);
		// The spell seeker needs dungeons_seeker and names the gloomy seed the same way.
		assertEquals("X:-20.0,Z:70.0", use(YoureSeeingDungeonsModItems.SPELL_SEEKER).m_41786_().getString());
		assertTrue(has("magical_blood"));
	}

	@Test
	void supremeUnrealSwordSneakingStrikesAndGivesSwordAffinity() {
		grant("dungeons_explorer");
		use(YoureSeeingDungeonsModItems.SUPREME_UNREAL_SWORD);
		assertFalse(hasEffect(Host.player, YoureSeeingDungeonsModMobEffects.SWORD_AFFINITY));
		Host.player.m_20260_(true);
		use(YoureSeeingDungeonsModItems.SUPREME_UNREAL_SWORD);
		// The sneaking use strikes at the user's own position and then grants sword affinity.
		assertTrue(struck(Host.player));
		assertTrue(hasEffect(Host.player, YoureSeeingDungeonsModMobEffects.SWORD_AFFINITY));
	}

	@Test
	void spellsActWithDungeonsSeekerOnly() {
		List<RegistryObject<Item>> spells = List.of(YoureSeeingDungeonsModItems.THE_SHIELD_OF_GOD_SPELL, YoureSeeingDungeonsModItems.THE_SHIELD_OF_GOD_SPELL_TIER_2,
				YoureSeeingDungeonsModItems.THOUGH_ROCKS_SPELL, YoureSeeingDungeonsModItems.THOUGH_ROCKS_SPELL_TIER_2, YoureSeeingDungeonsModItems.THUNDER_STRIKER_SPELL_TIER_1);
		HermitSkeletonEntity target = mob(3, 0);
		for (RegistryObject<Item> spell : spells) {
			// Without dungeons_seeker, every spell in the list must only send its message.
			use(spell);
			assertTrue(lastMessage().contains("Needs Dungeons Seeker"), spell.getId().toString());
		}
		assertFalse(hasEffect(Host.player, YoureSeeingDungeonsModMobEffects.GODS_SHIELD));
		// A target at 3 blocks must keep all 20 health and not be struck.
		assertEquals(20, target.m_21223_(), 0.001);
		assertFalse(struck(target));
	}

	@Test
	void shieldOfGodSpellsShieldTheCaster() {
		grant("dungeons_seeker");
		use(YoureSeeingDungeonsModItems.THE_SHIELD_OF_GOD_SPELL);
		assertEquals(60, Host.player.m_21124_(YoureSeeingDungeonsModMobEffects.GODS_SHIELD.get()).m_19557_());
		// The first shield is removed so that the tier 2 duration is read on its own and not mixed
		// with what was left of the first.
		Host.player.m_21195_(YoureSeeingDungeonsModMobEffects.GODS_SHIELD.get());
		use(YoureSeeingDungeonsModItems.THE_SHIELD_OF_GOD_SPELL_TIER_2);
		assertEquals(160, Host.player.m_21124_(YoureSeeingDungeonsModMobEffects.GODS_SHIELD.get()).m_19557_());
	}

	@Test
	void thoughRocksHurtAndSlowMobsButSparePlayers() {
		grant("dungeons_seeker");
		for (RegistryObject<Item> spell : List.of(YoureSeeingDungeonsModItems.THOUGH_ROCKS_SPELL, YoureSeeingDungeonsModItems.THOUGH_ROCKS_SPELL_TIER_2)) {
			// A new target and a new player are added for each spell; those from the earlier round
			// are still present.
			HermitSkeletonEntity target = mob(3, 0);
			ServerPlayer other = otherPlayer(-3, 0);
			use(spell);
			assertTrue(target.m_21223_() < 20, spell.getId().toString());
			assertTrue(target.m_21023_(MobEffects.f_19597_));
			for (ServerPlayer player : List.of(Host.player, other)) {
				assertEquals(20, player.m_21223_(), 0.001);
				assertFalse(player.m_21023_(MobEffects.f_19597_));
			}
		}
	}

	@Test
	void thunderStrikerStrikesMobsAround() {
		grant("dungeons_seeker");
		HermitSkeletonEntity target = mob(3, 0);
		ServerPlayer other = otherPlayer(-3, 0);
		use(YoureSeeingDungeonsModItems.THUNDER_STRIKER_SPELL_TIER_1);
		assertTrue(struck(target));
		// The bolt leaves the target at 12 health or less.
		assertTrue(target.m_21223_() <= 12);
		assertFalse(struck(Host.player));
		assertFalse(struck(other));
	}

	@Test
	void spearGivesDarkLookAndSpendsSwordAffinityOnADarkMagicHit() {
		ItemStack spear = hold(YoureSeeingDungeonsModItems.SPEAR_OF_LONGINUS_WEAPON, 1);
		HermitSkeletonEntity target = mob(2, 0);
		spear.m_41720_().m_7579_(spear, target, Host.player);
		assertTrue(hasEffect(target, YoureSeeingDungeonsModMobEffects.DARK_LOOK));
		// A dark look applied with no sword affinity does no damage.
		assertEquals(20, target.m_21223_(), 0.001);
		// A longer DARK_LOOK already on is kept.
		target.m_7292_(new MobEffectInstance(YoureSeeingDungeonsModMobEffects.DARK_LOOK.get(), 288, 0));
		spear.m_41720_().m_7579_(spear, target, Host.player);
		assertEquals(288, target.m_21124_(YoureSeeingDungeonsModMobEffects.DARK_LOOK.get()).m_19557_());
		HermitSkeletonEntity second = mob(2, 2);
		Host.player.m_7292_(new MobEffectInstance(YoureSeeingDungeonsModMobEffects.SWORD_AFFINITY.get(), 120, 0));
		spear.m_41720_().m_7579_(spear, second, Host.player);
		// With sword affinity on, the hit deals enough to kill a 20-health hermit outright and
		// withers it.
		assertTrue(second.m_21224_(), "20 dark-magic damage");
		assertTrue(second.m_21023_(MobEffects.f_19615_));
		assertTrue(hasEffect(Host.player, YoureSeeingDungeonsModMobEffects.SWORD_AFFINITY));
		// Sword affinity lasts into the hit and is gone within 3 ticks.
		Host.tick(3);
		assertFalse(hasEffect(Host.player, YoureSeeingDungeonsModMobEffects.SWORD_AFFINITY));
		// Its expiry hook puts the sword ability on cooldown.
		assertEquals(1, Host.player.getPersistentData().m_128459_("_AbilityCooldown"), 0.001);
	}

	static void drawAndRelease(RegistryObject<Item> item) {
		ItemStack stack = hold(item, 1);
		stack.m_41720_().m_7203_(Host.level, Host.player, InteractionHand.MAIN_HAND);
		// The use must start drawing, with this exact stack as the one in use, before the release
		// counts.
		assertTrue(Host.player.m_21211_() == stack, "use starts drawing");
		// The 71980 is passed through unchanged to the item's release callback.
		stack.m_41720_().m_5551_(stack, Host.level, Host.player, 71980);
	}

	static long count(Class<?> type) {
		// Unlike EntitiesTest.found, this also counts entities that have already been removed.
		return Host.level.entities().stream().filter(type::isInstance).count();
	}

	@Test
	void rangedItemsFireOnlyWithTheirAdvancement() {
		drawAndRelease(YoureSeeingDungeonsModItems.DIVINA_STAFF);
		drawAndRelease(YoureSeeingDungeonsModItems.DARK_GLOOMY_ROD);
		assertEquals(0, count(DivinaStaffEntity.class) + count(GloomyRodEntity.class));
		// These messages are read at positions 0 and 1, so the list must be empty before and each
		// failed release must add exactly one message.
		assertTrue(Host.player.messages.get(0).contains("Dungeons Explorer"));
		assertTrue(Host.player.messages.get(1).contains("Dungeons Conqueror"));
		grant("dungeons_conquerorr");
		drawAndRelease(YoureSeeingDungeonsModItems.DARK_GLOOMY_ROD);
		// The conqueror advancement lets only the rod fire; the staff still needs
		// dungeons_explorer.
		assertEquals(1, count(GloomyRodEntity.class));
	}

	@Test
	void divinaStaffShotHitsABlockAndHeatwavesAroundButTheShooter() {
		grant("dungeons_explorer");
		HermitSkeletonEntity near = mob(4, 6);
		// A wall thick enough that the shot cannot step over it.
		for (int z = 8; z <= 11; z++)
			for (int y = -2; y <= 3; y++)
				Host.level.m_7731_(new BlockPos(0, y, z), Blocks.f_50069_.m_49966_(), 3);
		drawAndRelease(YoureSeeingDungeonsModItems.DIVINA_STAFF);
		assertEquals(1, count(DivinaStaffEntity.class));
		// Within 8 ticks the shot hits the wall, and the hermit at (4, 6) is caught in the
		// heatwave.
		Host.tick(8);
		assertTrue(hasEffect(near, YoureSeeingDungeonsModMobEffects.HEATWAVE));
		// The shooter is left out of its own heatwave.
		assertFalse(hasEffect(Host.player, YoureSeeingDungeonsModMobEffects.HEATWAVE));
	}

	@Test
	void existingItemGivesItsTooltipLines() {
		List<Component> lines = new ArrayList<>();
		Item essence = YoureSeeingDungeonsModItems.ESSENCE.get();
		// The null passed last is accepted by this item when it builds its tooltip lines.
		essence.m_7373_(new ItemStack(essence), Host.level, lines, null);
		assertEquals(2, lines.size());
		// The first of the two lines gives where the essence comes from.
		assertTrue(lines.get(0).getString().contains("It can be dropped when an entity dies"));
	}
}

/*
 * Tests that spawn each of the mod's entities into the world Host.load sets up, advance time with
 * Host.tick, and check what the entities do to themselves, to other mobs, to the player and to the
 * level. spawn() is the shared way in, and it sets up each mob before it joins the level. found(),
 * items() and xp() read the level's entity list back, so drops, splits and removals are checked as
 * entities present or gone. Random behaviours are checked with tickUntil, whose limit makes a miss
 * very unlikely. The last three tests apply mob effects to Host.player and check what they do to
 * attributes and persistent data.
 */
package garbevan.yasd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BooleanSupplier;

import garbevan.yasd.entity.DesertPillagerTamerEntity;
import garbevan.yasd.entity.DimensionalRiftEntity;
import garbevan.yasd.entity.DimensionalRiftSummonedEntity;
import garbevan.yasd.entity.HermitSkeletonEntity;
import garbevan.yasd.entity.HornedSkeletonEntity;
import garbevan.yasd.entity.PyromaniacSkeletonEntity;
import garbevan.yasd.entity.SparksEntity;
import garbevan.yasd.entity.SupremeEnderEyeEntity;
import garbevan.yasd.entity.TheAttractorEntity;
import garbevan.yasd.entity.TheAttractorMutatedEntity;
import garbevan.yasd.init.YoureSeeingDungeonsModBlocks;
import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.init.YoureSeeingDungeonsModItems;
import garbevan.yasd.init.YoureSeeingDungeonsModMobEffects;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

class EntitiesTest {
	@BeforeEach
	void load() {
		// Runs before every test, so each test starts from whatever Host.load sets up instead of
		// the entities, blocks and effects an earlier test left behind.
		Host.load();
	}

	/** Creates the entity, finalizes its spawn as the mod's procedures do, and adds it to the level. */
	static <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		// The position must be set before the mob set-up below, because that call looks up the
		// level at entity.m_20183_(), which is derived from the position.
		T entity = type.m_20615_(Host.level);
		entity.m_7678_(x, y, z, 0, 0);
		// Only mobs get the MOB_SUMMONED set-up. Spawn-time behaviour such as the horned
		// skeleton's shield comes from here, so adding the entity without it would fail
		// hornedSkeletonIsShieldedOnSpawnAndGoneAfter660Ticks.
		if (entity instanceof Mob mob)
			mob.m_6518_(Host.level, Host.level.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
		// The entity joins the level last, after its position and set-up, so its first tick
		// already sees both.
		Host.level.m_7967_(entity);
		return entity;
	}

	/** Ticks until the condition holds, at most max ticks; returns whether it came. */
	static boolean tickUntil(int max, BooleanSupplier condition) {
		// The condition is checked only after each tick, so a condition already true before the
		// call still costs one tick. With max 0 the loop never runs and the result is false.
		for (int i = 0; i < max; i++) {
			Host.tick(1);
			if (condition.getAsBoolean())
				return true;
		}
		return false;
	}

	static <T extends Entity> List<T> found(Class<T> type) {
		// Entities whose m_213877_ is true are dropped even while they are still in the list. This
		// is the same check the tests use to see an entity gone, so a removed attractor or spark
		// is not counted.
		return Host.level.entities().stream().filter(type::isInstance).map(type::cast).filter(e -> !e.m_213877_()).toList();
	}

	static long items(Item item) {
		// Counts item entities, not items, so one dropped stack of any size counts as 1.
		return found(ItemEntity.class).stream().filter(e -> e.m_32055_().m_41720_() == item).count();
	}

	static int xp() {
		// Sums f_20770_ over every orb still present; orbs that were already removed are left out
		// by found().
		return found(ExperienceOrb.class).stream().mapToInt(o -> o.f_20770_).sum();
	}

	@Test
	void everyTypeSpawnsWithTheAttributesItsClassGives() throws Exception {
		// Keeps only the types registered under the "youre_seeing_dungeons" namespace, so the
		// counts below cover the mod alone.
		List<EntityType<?>> types = ForgeRegistries.ENTITY_TYPES.getValues().stream()
				.filter(t -> ForgeRegistries.ENTITY_TYPES.getKey(t).m_135827_().equals("youre_seeing_dungeons")).toList();
		assertEquals(49, types.size());
		// x starts at 200 and is raised by 10 before each use, so the first entity lands at x =
		// 210, the second at 220, and so on. They are spaced so that no two entities touch.
		int living = 0, x = 200;
		for (EntityType<?> type : types) {
			// far from the player, so nothing touches it
			Entity entity = spawn(type, x += 10, 0, 0);
			assertTrue(Host.level.entities().contains(entity), type.toString());
			if (entity instanceof LivingEntity livingEntity) {
				living++;
				// Each living entity's class must declare a public static createAttributes;
				// otherwise getMethod throws and the test fails. invoke(null) works only because
				// the method is static.
				AttributeSupplier given = ((AttributeSupplier.Builder) entity.getClass().getMethod("createAttributes").invoke(null)).m_22265_();
				for (Attribute attribute : List.of(Attributes.f_22276_, Attributes.f_22279_, Attributes.f_22284_, Attributes.f_22281_))
					assertEquals(given.m_22245_(attribute), livingEntity.m_21133_(attribute), type + " " + attribute);
				// A fresh mob must start at full health, so a class whose spawn set-up changes the
				// health attribute without refilling health fails here.
				assertEquals(livingEntity.m_21233_(), livingEntity.m_21223_(), type.toString());
			}
		}
		// Of the 49 registered types, 40 are living; the other 9 get only the presence check.
		assertEquals(40, living);
		// and every one of them takes a tick
		Host.tick(1);
	}

	@Test
	void desertPillagerTamerShieldsItselfWhileTicking() {
		// At 2 blocks the tamer is near the player, which the shield roll needs.
		DesertPillagerTamerEntity tamer = spawn(YoureSeeingDungeonsModEntities.DESERT_PILLAGER_TAMER.get(), 2, 0, 0);
		// 0.5% a tick while a player is near
		assertTrue(tickUntil(4000, () -> tamer.m_21023_(YoureSeeingDungeonsModMobEffects.GODS_SHIELD.get())));
	}

	@Test
	void theAttractorMutatedLeavesMucusAndSplits() {
		BlockPos below = new BlockPos(5, 63, 5);
		// A solid block at y 63 gives the mutated attractor, spawned at y 64, something to stand
		// on. The mucus is then expected at the position m_7494_ gives from it.
		Host.level.m_7731_(below, Blocks.f_50069_.m_49966_(), 3);
		TheAttractorMutatedEntity mutated = spawn(YoureSeeingDungeonsModEntities.THE_ATTRACTOR_MUTATED.get(), 5.5, 64, 5.5);
		// A single tick is enough for the mucus to appear; the split check needs a player nearby.
		Host.tick(1);
		assertEquals(YoureSeeingDungeonsModBlocks.MUCUS.get(), Host.level.m_8055_(below.m_7494_()).m_60734_());
		// about once in 1850 ticks while a player is within 16 blocks
		Host.player.m_6034_(5, 64, 8);
		// At about once in 1850 ticks, the chance of no split in 30000 ticks is about e^-16.
		assertTrue(tickUntil(30000, () -> !found(TheAttractorEntity.class).isEmpty()));
		// Splitting costs the mutated attractor health, so it can no longer be at its maximum.
		assertTrue(mutated.m_21223_() < mutated.m_21233_());
	}

	@Test
	void sparksSetNearbyEntitiesOnFireAndCallMoreSparks() {
		spawn(YoureSeeingDungeonsModEntities.SPARKS.get(), 3, 0, 0);
		// The hermit stands 3 blocks from the sparks, near enough to be set on fire.
		HermitSkeletonEntity hermit = spawn(YoureSeeingDungeonsModEntities.HERMIT_SKELETON.get(), 6, 0, 0);
		// both rolls are rare, and each spark called in rolls them too, so stop as soon as both came
		boolean[] burnt = { false };
		// The |= runs on every check because it comes first in the &&; only once a fire has been
		// seen does the spark count matter.
		assertTrue(tickUntil(8000, () -> (burnt[0] |= hermit.m_20094_() > 0) && found(SparksEntity.class).size() > 1));
	}

	@Test
	void hornedSkeletonIsShieldedOnSpawnAndGoneAfter660Ticks() {
		HornedSkeletonEntity skeleton = spawn(YoureSeeingDungeonsModEntities.HORNED_SKELETON.get(), 2, 0, 0);
		// The shield is present at once because spawn() ran the mob's MOB_SUMMONED set-up.
		assertTrue(skeleton.m_21023_(YoureSeeingDungeonsModMobEffects.GODS_SHIELD.get()));
		// After 659 ticks the skeleton is still present but its shield has already ended; the
		// 660th tick removes it.
		Host.tick(659);
		assertFalse(skeleton.m_213877_());
		assertFalse(skeleton.m_21023_(YoureSeeingDungeonsModMobEffects.GODS_SHIELD.get()));
		Host.tick(1);
		assertTrue(skeleton.m_213877_());
	}

	@Test
	void supremeEnderEyeStrikesMobsButNotPlayersThenLeaves() {
		// The hermit is 6 blocks from the eye and is the mob that must be struck; the player must
		// not be.
		HermitSkeletonEntity hermit = spawn(YoureSeeingDungeonsModEntities.HERMIT_SKELETON.get(), 10, 0, 0);
		SupremeEnderEyeEntity eye = spawn(YoureSeeingDungeonsModEntities.SUPREME_ENDER_EYE.get(), 4, 0, 0);
		float playerHealth = Host.player.m_21223_();
		// the first strikes land 65 ticks after the spawn
		Host.tick(64);
		// At 64 ticks since the spawn nothing has landed yet; the next tick, the 65th, brings the
		// first strike.
		assertEquals(hermit.m_21233_(), hermit.m_21223_());
		Host.tick(1);
		assertTrue(hermit.m_21223_() < hermit.m_21233_());
		assertEquals(playerHealth, Host.player.m_21223_());
		// it leaves on its own 555 to 955 ticks after the spawn
		Host.tick(489);
		assertFalse(eye.m_213877_());
		// Positive health shows the eye is still alive at this point, so its removal that follows
		// is its own leaving and not a death.
		assertTrue(eye.m_21223_() > 0);
		assertTrue(tickUntil(400, eye::m_213877_));
	}

	@Test
	void dimensionalRiftsDropTheirLootWhenTheyDie() {
		DimensionalRiftEntity rift = spawn(YoureSeeingDungeonsModEntities.DIMENSIONAL_RIFT.get(), 3, 0, 0);
		// Damage equal to the maximum health kills the rift in one hit.
		rift.m_6469_(DamageSource.f_19317_, rift.m_21233_());
		assertTrue(rift.m_213877_());
		// The drops arrive over the following ticks, not at the moment of death, so ten ticks are
		// run before counting.
		Host.tick(10);
		assertEquals(1, items(YoureSeeingDungeonsModItems.DARK_PORTAL_KEY.get()));
		assertTrue(items(YoureSeeingDungeonsModItems.MUCUS_TICKET.get()) >= 1);
		assertTrue(items(YoureSeeingDungeonsModItems.DARK_ESSENCE.get()) >= 1);
		// 140 is a lower bound because the orbs from the first rift may be split in any way; xp()
		// adds them all up.
		assertTrue(xp() >= 140);
		// the summoned rift drops 100 xp for sure, and despair blocks seven times in ten
		int before = xp();
		// Despair blocks already on the ground are counted first, so only those from the summoned
		// rift are compared.
		long blocksBefore = items(YoureSeeingDungeonsModBlocks.DESPAIR_BLOCK.get().m_5456_());
		DimensionalRiftSummonedEntity summoned = spawn(YoureSeeingDungeonsModEntities.DIMENSIONAL_RIFT_SUMMONED.get(), 3, 0, 0);
		summoned.m_6469_(DamageSource.f_19317_, summoned.m_21233_());
		assertTrue(summoned.m_213877_());
		// At 19 ticks after its death the summoned rift's experience has not appeared yet; it
		// comes on the 20th tick.
		Host.tick(19);
		assertEquals(before, xp());
		Host.tick(1);
		assertTrue(xp() - before >= 100);
		long blocks = items(YoureSeeingDungeonsModBlocks.DESPAIR_BLOCK.get().m_5456_()) - blocksBefore;
		// The summoned rift drops either none or exactly 4 separate despair-block item entities.
		assertTrue(blocks == 0 || blocks == 4, "despair blocks " + blocks);
	}

	@Test
	void pyromaniacSkeletonExplodesWhenAPlayerTouchesIt() {
		PyromaniacSkeletonEntity skeleton = spawn(YoureSeeingDungeonsModEntities.PYROMANIAC_SKELETON.get(), 10, 0, 0);
		// another mob on top of it touches nothing
		spawn(YoureSeeingDungeonsModEntities.HERMIT_SKELETON.get(), 10, 0, 0.2);
		Host.tick(5);
		assertFalse(skeleton.m_213877_());
		assertTrue(Host.level.explosions.isEmpty());
		// Half a block from the skeleton, the player touches it.
		Host.player.m_6034_(10.5, 0, 0);
		Host.tick(1);
		assertTrue(skeleton.m_213877_());
		// The skeleton is removed on the touching tick, and the explosion is recorded one tick
		// later.
		Host.tick(1);
		assertEquals(1, Host.level.explosions.size());
		assertEquals(2f, Host.level.explosions.get(0).radius);
	}

	@Test
	void weaponAffinitySetsTheAttackSpeedBaseOnStart() {
		Host.player.m_7292_(new MobEffectInstance(YoureSeeingDungeonsModMobEffects.WEAPON_AFFINITY.get(), 100, 0));
		// With amplifier 0 the base is 6, and with amplifier 2 it is 8, which matches 6 plus the
		// amplifier (6 + 2 = 8).
		assertEquals(6, Host.player.m_21051_(Attributes.f_22283_).m_22115_());
		// Upgraded while on, it starts again with the new amplifier.
		Host.player.m_7292_(new MobEffectInstance(YoureSeeingDungeonsModMobEffects.WEAPON_AFFINITY.get(), 100, 2));
		assertEquals(8, Host.player.m_21051_(Attributes.f_22283_).m_22115_());
	}

	@Test
	void swordAffinityExpiryPutsTheAbilityOnCooldownFor400Ticks() {
		// A 5-tick effect ends within 5 ticks, which is what starts the cooldown.
		Host.player.m_7292_(new MobEffectInstance(YoureSeeingDungeonsModMobEffects.SWORD_AFFINITY.get(), 5, 0));
		Host.tick(5);
		assertFalse(Host.player.m_21023_(YoureSeeingDungeonsModMobEffects.SWORD_AFFINITY.get()));
		assertEquals(1, Host.player.getPersistentData().m_128459_("_AbilityCooldown"));
		// 5 + 390 makes 395 ticks since the effect was applied, and the cooldown is still 1. Ten
		// more ticks reach 405, past the 400-tick cooldown.
		Host.tick(390);
		assertEquals(1, Host.player.getPersistentData().m_128459_("_AbilityCooldown"));
		Host.tick(10);
		assertEquals(0, Host.player.getPersistentData().m_128459_("_AbilityCooldown"));
	}

	@Test
	void theOtherEffectsApplyAndExpire() {
		for (MobEffect effect : List.of(YoureSeeingDungeonsModMobEffects.GODS_SHIELD.get(), YoureSeeingDungeonsModMobEffects.NOT_COLLIDE.get(),
				YoureSeeingDungeonsModMobEffects.DARK_LOOK.get(), YoureSeeingDungeonsModMobEffects.HEATWAVE.get())) {
			// A null key would mean the effect was never registered under Forge.
			assertNotNull(ForgeRegistries.MOB_EFFECTS.getKey(effect));
			Host.player.m_7292_(new MobEffectInstance(effect, 10, 0));
			assertTrue(Host.player.m_21023_(effect));
			// Each effect lasts 10 ticks, so 10 ticks remove it before the next effect in the list
			// is tried.
			Host.tick(10);
			assertFalse(Host.player.m_21023_(effect));
		}
	}
}

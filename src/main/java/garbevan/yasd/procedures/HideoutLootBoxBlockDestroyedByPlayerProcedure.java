/*
 * Rolls loot and spawns it as item entities at the given coordinates. Two ESSENCE items always
 * drop, then independent chance groups add more: ESSENCE with LOOT_TOKEN, AMULET_BASE with
 * UNREAL_GOLD, MAGIC_RAGS, RAGS, GENESIS_APPLE, LOCKEY with UNREAL_GOLD, CRUMBS with
 * TALES_OF_SAND_BROKEN, and a rare trio. Every spawn repeats the same Level and server-side check
 * and sets the same 10-tick pickup delay. Group chances come from Math.random, while each stack
 * count comes from a new RandomSource.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.init.YoureSeeingDungeonsModItems;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class HideoutLootBoxBlockDestroyedByPlayerProcedure {
	/**
	 * Spawns all drops at the given position, and only on the server side of a Level, so an
	 * accessor that is not a Level drops nothing. Each chance below is rolled on its own, so
	 * several groups can drop together.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each spawned entity holds a one-item stack, so every count below is a number of separate
		// entities.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(YoureSeeingDungeonsModItems.ESSENCE.get()));
				// A 10-tick pickup delay, half a second at 20 ticks per second, is set on every
				// drop in this method.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(YoureSeeingDungeonsModItems.ESSENCE.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// A 70% chance for this group.
		if (Math.random() < 0.7) {
			// Each count is drawn once, before its loop.
			for (int index0 = 0, count0 = (int) Mth.m_216263_(RandomSource.m_216327_(), 1, 10); index0 < count0; index0++) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(YoureSeeingDungeonsModItems.ESSENCE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// The same kind of draw over [1, 3) gives 1 or 2 loot tokens.
			for (int index1 = 0, count1 = (int) Mth.m_216263_(RandomSource.m_216327_(), 1, 3); index1 < count1; index1++) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(YoureSeeingDungeonsModItems.LOOT_TOKEN.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
		// Amulet bases and unreal gold are counted separately, each with its own draw.
		if (Math.random() < 0.2) {
			// Both counts fall in 1 to 9, so when this 20% roll hits the group yields 2 to 18
			// entities.
			for (int index2 = 0, count2 = (int) Mth.m_216263_(RandomSource.m_216327_(), 1, 10); index2 < count2; index2++) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(YoureSeeingDungeonsModItems.AMULET_BASE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			for (int index3 = 0, count3 = (int) Mth.m_216263_(RandomSource.m_216327_(), 1, 10); index3 < count3; index3++) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(YoureSeeingDungeonsModItems.UNREAL_GOLD.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
		// A separate 20% roll for 1 or 2 magic rags.
		if (Math.random() < 0.2) {
			for (int index4 = 0, count4 = (int) Mth.m_216263_(RandomSource.m_216327_(), 1, 3); index4 < count4; index4++) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(YoureSeeingDungeonsModItems.MAGIC_RAGS.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
		// Another independent 20% roll, for 1 to 9 rags.
		if (Math.random() < 0.2) {
			for (int index5 = 0, count5 = (int) Mth.m_216263_(RandomSource.m_216327_(), 1, 10); index5 < count5; index5++) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(YoureSeeingDungeonsModItems.RAGS.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
		// A 10% roll for 1 or 2 genesis apples.
		if (Math.random() < 0.1) {
			for (int index6 = 0, count6 = (int) Mth.m_216263_(RandomSource.m_216327_(), 1, 3); index6 < count6; index6++) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(YoureSeeingDungeonsModItems.GENESIS_APPLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
		// A 20% roll giving exactly one LOCKEY plus 1 to 9 UNREAL_GOLD, on top of any UNREAL_GOLD
		// from the amulet group.
		if (Math.random() < 0.2) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(YoureSeeingDungeonsModItems.LOCKEY.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			for (int index7 = 0, count7 = (int) Mth.m_216263_(RandomSource.m_216327_(), 1, 10); index7 < count7; index7++) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(YoureSeeingDungeonsModItems.UNREAL_GOLD.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
		// A 10% roll that drops one CRUMBS and one TALES_OF_SAND_BROKEN together.
		if (Math.random() < 0.1) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(YoureSeeingDungeonsModItems.CRUMBS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(YoureSeeingDungeonsModItems.TALES_OF_SAND_BROKEN.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// Two nested 10% rolls make a 1% chance (0.1 × 0.1). When it hits,
		// INVISIBILITY_HOOD_CHESTPLATE, MAGIC_TOWEL and HEARTH_TOKEN all drop, one of each.
		if (Math.random() < 0.1) {
			if (Math.random() < 0.1) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(YoureSeeingDungeonsModItems.INVISIBILITY_HOOD_CHESTPLATE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(YoureSeeingDungeonsModItems.MAGIC_TOWEL.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(YoureSeeingDungeonsModItems.HEARTH_TOKEN.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}

/*
 * Spawns a random pile of item drops at one point. Two loops, one for ESSENCE and one for
 * GLOOMY_BONE, run on every call. After them, ten separate if-statements built on Math.random()
 * each decide whether a fixed group of items also drops. Every drop is a new ItemEntity holding
 * one item at (x, y, z); it is built only when the world is a Level whose m_5776_() is false, gets
 * 10 through m_32010_, and is then handed to m_7967_. No state is kept between calls, and no roll
 * depends on another.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.init.YoureSeeingDungeonsModItems;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only the static execute and has no fields, so nothing carries over from one call to the
 * next.
 */
public class MazeBlockLootBoxPlayerStartsToDestroyProcedure {
   /**
    * x, y and z go unchanged into every ItemEntity, so all items appear at the same point; nothing
    * is rounded here, so any centring must happen in the caller.
    */
   public static void execute(LevelAccessor world, double x, double y, double z) {
      // The bound sits in the loop condition, so a fresh random value is drawn and cut to an int
      // on each check, not once. For example, if the check before index 0 yields 4.3 and the one
      // before index 1 yields 3.2, both pass; if the check before index 2 then yields 1.9, 2 < 1
      // fails and only two ESSENCE drop. Counts therefore tend to be smaller than one draw with
      // the same arguments would give.
      for (int index0 = 0; index0 < (int)Mth.m_216263_(RandomSource.m_216327_(), 1.0D, 5.0D); index0++) {
         // The Level test and m_5776_() test repeat for each item; when they fail nothing spawns,
         // yet the loop still runs and keeps drawing bounds.
         if (world instanceof Level _level && !_level.m_5776_()) {
            // new ItemStack(item) has a count of one, so quantity comes only from how many
            // entities are created, never from stack size.
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.ESSENCE.get()));
            // Every drop here passes the same 10 to m_32010_, so changing it in one block leaves
            // all the others as they are.
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
      }
      // Same re-drawn bound as the loop above, with arguments 1.0 and 3.0, for GLOOMY_BONE.
      for (int index1 = 0; index1 < (int)Mth.m_216263_(RandomSource.m_216327_(), 1.0D, 3.0D); index1++) {
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.GLOOMY_BONE.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
      }
      // Passes with probability 0.7 and drops two ESSENCE and one HEAL_SPELL, which averages 2.1
      // items per call (3 × 0.7). Each of these ifs calls Math.random() on its own, so the groups
      // pass or fail independently.
      if (Math.random() < 0.7D) {
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.ESSENCE.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.ESSENCE.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.HEAL_SPELL.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
      }
      // A 0.7 roll for four items (HEAL_SPELL, FIRE_SPELL and two MAGIC_PAPER), which averages 2.8
      // per call.
      if (Math.random() < 0.7D) {
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.HEAL_SPELL.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.FIRE_SPELL.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.MAGIC_PAPER.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.MAGIC_PAPER.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
      }
      // A 0.7 roll for two GLOOMY_SHARD and one GLOOMY_BONE; the next group holds the same two
      // items in mirrored counts.
      if (Math.random() < 0.7D) {
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.GLOOMY_SHARD.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.GLOOMY_SHARD.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.GLOOMY_BONE.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
      }
      // A 0.7 roll for two GLOOMY_BONE and one GLOOMY_SHARD. Counting the block above and the loop
      // at the top, GLOOMY_BONE has three separate sources.
      if (Math.random() < 0.7D) {
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.GLOOMY_BONE.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.GLOOMY_BONE.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.GLOOMY_SHARD.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
      }
      // A 0.3 roll for five items, including two WEAPON_MASTER_SPELL, which averages 1.5 items per
      // call.
      if (Math.random() < 0.3D) {
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.MAGIC_PAPER.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.MAGIC_PAPER.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.THOUGH_ROCKS_SPELL_TIER_2.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.WEAPON_MASTER_SPELL.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.WEAPON_MASTER_SPELL.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
      }
      // LOOT_TOKEN needs two stages: a 0.2 roll to enter, then a re-drawn loop bound with
      // arguments 1.0 and 3.0. Calls with no token are therefore at least four in five.
      if (Math.random() < 0.2D) {
         for (int index2 = 0; index2 < (int)Mth.m_216263_(RandomSource.m_216327_(), 1.0D, 3.0D); index2++) {
            if (world instanceof Level _level && !_level.m_5776_()) {
               ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.LOOT_TOKEN.get()));
               entityToSpawn.m_32010_(10);
               _level.m_7967_(entityToSpawn);
            }
         }
      }
      // One 0.2 roll covers both loops below, so they run together or not at all; each loop then
      // draws its own count.
      if (Math.random() < 0.2D) {
         // This bound uses arguments 3.0 and 10.0 and, as in the other loops, is drawn again at
         // each check.
         for (int index3 = 0; index3 < (int)Mth.m_216263_(RandomSource.m_216327_(), 3.0D, 10.0D); index3++) {
            if (world instanceof Level _level && !_level.m_5776_()) {
               ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.UNREAL_GOLD.get()));
               entityToSpawn.m_32010_(10);
               _level.m_7967_(entityToSpawn);
            }
         }
         // A separate loop with its own draws, so the AMULET_BASE count is unrelated to the
         // UNREAL_GOLD count above.
         for (int index4 = 0; index4 < (int)Mth.m_216263_(RandomSource.m_216327_(), 3.0D, 10.0D); index4++) {
            if (world instanceof Level _level && !_level.m_5776_()) {
               ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.AMULET_BASE.get()));
               entityToSpawn.m_32010_(10);
               _level.m_7967_(entityToSpawn);
            }
         }
      }
      // 10% roll for the rare group, one item each.
      if (Math.random() < 0.1D) {
         // AMULET_BASE can also come from the 0.2 group above; here it is one extra item.
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.AMULET_BASE.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.THE_SHIELD_OF_GOD_SPELL.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.PIERCER_OF_GODS.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.THUNDER_STRIKER_SPELL_TIER_1.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.WEAPON_MASTER_SPELL.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.CURSED_GLOOMY_BONE.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
      }
      // A second 0.1 roll, independent of the first, for seven items; both rare groups pass on the
      // same call only about once in a hundred (0.1 × 0.1).
      if (Math.random() < 0.1D) {
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.THUNDER_STRIKER_SPELL_TIER_1.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.FIRE_SPELL_TIER_2.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.FIRE_SPELL_TIER_2.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.CURSED_GLOOMY_BONE.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.CURSED_GLOOMY_BONE.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.MAGIC_PAPER.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof Level _level && !_level.m_5776_()) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.MELON_HEART_ITEM.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
      }
      // Two Math.random() checks joined by &&, so the chance is 0.1 × 0.1 = 0.01; the second is
      // called only when the first passes.
      if (Math.random() < 0.1D && Math.random() < 0.1D) {
         // The bound, with arguments 1.0 and 2.0, is cut to an int and drawn again at each check.
         // If it returns 1.8, the cut gives 1 and the loop stops after one HEARTH_TOKEN.
         for (int index5 = 0; index5 < (int)Mth.m_216263_(RandomSource.m_216327_(), 1.0D, 2.0D); index5++) {
            if (world instanceof Level _level && !_level.m_5776_()) {
               ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.HEARTH_TOKEN.get()));
               entityToSpawn.m_32010_(10);
               _level.m_7967_(entityToSpawn);
            }
         }
      }
   }
}

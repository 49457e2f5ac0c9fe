/*
 * Turns the block at the given position into the chiseled hideout block, carrying over any
 * block-state properties the two share, plays a bell resonance sound, and then drops loot in timed
 * stages. The stages are nested queueServerWork callbacks, so each stage is queued only from
 * inside the one before it and the order cannot change. First come two guaranteed essences, then a
 * 70% roll, a 40% roll and a 20% roll, with a further 20% roll nested inside the last. Every drop
 * is a separate item entity at the same x, y, z with a pickup delay, and drops are made only when
 * the world is a server-side Level.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.YoureSeeingDungeonsMod;
import garbevan.yasd.init.YoureSeeingDungeonsModBlocks;
import garbevan.yasd.init.YoureSeeingDungeonsModItems;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class HideoutSecretLootBoxRedstoneOnProcedure {
    /**
     * x, y, z are floored into a BlockPos for the block swap and the server sound, while items,
     * particles and the client sound use the exact doubles. The delayed lambdas capture world and
     * the coordinates and never read the block again, so later drops still appear at this spot
     * even if the block has been broken or replaced in the meantime.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        //Swapping to chiseled hideout block, keeping matching properties
        {
			BlockPos _bp = new BlockPos(x, y, z);
			// Starts from the new block's default state, so any property the old state cannot
			// supply keeps its default value.
			BlockState _bs = YoureSeeingDungeonsModBlocks.CHISELED_HIDEOUT_BLOCK.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			// Walks every property of the old state and looks up a property with the same name on
			// the new block. For example, a facing value carries across only if the chiseled block
			// also declares a property named facing.
			for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
				Property _pr = _bs.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
				// A null lookup means the new block has no property of that name, and the entry is
				// skipped.
				if (_pr != null && _bs.m_61143_(_pr) != null) {
					// Setting the value throws when it is not one the new property allows. The
					// exception is swallowed, so that entry keeps its default and the swap still
					// goes ahead.
					try {
						_bs = _bs.m_61124_(_pr, (Comparable) _entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			// Flag 3 both notifies neighbouring blocks and sends the change to clients. The swap
			// runs on whichever side called the method, unlike the drops below, which happen only
			// on the server.
			world.m_7731_(_bp, _bs, 3);
		}
        //Playing sound
        if (world instanceof Level _level) {
            // On the server, the sound is broadcast to nearby players; the null player means no
            // one is left out.
            if (!_level.m_5776_()) {
                _level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.resonate")), SoundSource.NEUTRAL, 0.3f, 1.5f);
            } else {
                // On the client, the sound plays only for the local player, with no distance
                // delay. Both branches use volume 0.3 and pitch 1.5.
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.resonate")), SoundSource.NEUTRAL, 0.3f, 1.5f, false);
            }
        }
        //Waiting 0.25s
        YoureSeeingDungeonsMod.queueServerWork(5, () -> {
            //Spawn essences
            if (world instanceof Level _level && !_level.m_5776_()) {
                {
                    // Two essences always drop before any roll. Each drop checks again for a
                    // server-side Level, so a call on the client spawns nothing.
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.ESSENCE.get()));
                    // A pickup delay of 10 stops the item from being grabbed the instant it
                    // appears. Every drop in this file uses the same value.
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
            }
            if (world instanceof Level _level && !_level.m_5776_()) {
                {
                    // The second essence is its own item entity rather than a stack of two, so it
                    // lands as a separate item.
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.ESSENCE.get()));
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
            }
            //Waiting 0.5s
            YoureSeeingDungeonsMod.queueServerWork(10, () -> {
                //Calculating chances (70%)
                if (Math.random() < 0.7) {
                    //Spawning rewards
                    if (world instanceof Level _level && !_level.m_5776_()) {
                        {
                            // The 70% stage drops eight items: one essence, two rags, three unreal
                            // gold and two loot tokens. The 40% stage is queued whether or not
                            // this roll passes, because that queue call sits outside the if.
                            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.ESSENCE.get()));
                            entityToSpawn.m_32010_(10);
                            _level.m_7967_(entityToSpawn);
                        }
                    }
                    if (world instanceof Level _level && !_level.m_5776_()) {
                        {
                            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.RAGS.get()));
                            entityToSpawn.m_32010_(10);
                            _level.m_7967_(entityToSpawn);
                        }
                    }
                    if (world instanceof Level _level && !_level.m_5776_()) {
                        {
                            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.RAGS.get()));
                            entityToSpawn.m_32010_(10);
                            _level.m_7967_(entityToSpawn);
                        }
                    }
                    if (world instanceof Level _level && !_level.m_5776_()) {
                        {
                            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.UNREAL_GOLD.get()));
                            entityToSpawn.m_32010_(10);
                            _level.m_7967_(entityToSpawn);
                        }
                    }
                    if (world instanceof Level _level && !_level.m_5776_()) {
                        {
                            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.UNREAL_GOLD.get()));
                            entityToSpawn.m_32010_(10);
                            _level.m_7967_(entityToSpawn);
                        }
                    }
                    if (world instanceof Level _level && !_level.m_5776_()) {
                        {
                            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.UNREAL_GOLD.get()));
                            entityToSpawn.m_32010_(10);
                            _level.m_7967_(entityToSpawn);
                        }
                    }
                    if (world instanceof Level _level && !_level.m_5776_()) {
                        {
                            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.LOOT_TOKEN.get()));
                            entityToSpawn.m_32010_(10);
                            _level.m_7967_(entityToSpawn);
                        }
                    }
                    if (world instanceof Level _level && !_level.m_5776_()) {
                        {
                            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.LOOT_TOKEN.get()));
                            entityToSpawn.m_32010_(10);
                            _level.m_7967_(entityToSpawn);
                        }
                    }
                }
                //Waiting 0.25s
                YoureSeeingDungeonsMod.queueServerWork(5, () -> {
                    //Calculating chances (40%)
                    if (Math.random() < 0.4) {
                        //Spawning rewards
                        if (world instanceof Level _level && !_level.m_5776_()) {
                            {
                                // The 40% roll is independent of the 70% one and drops seven
                                // items: one lockey, two magic rags, three unreal gold and one
                                // amulet base. The delays before this roll add up to 5 + 10 + 5 =
                                // 20.
                                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.LOCKEY.get()));
                                entityToSpawn.m_32010_(10);
                                _level.m_7967_(entityToSpawn);
                            }
                        }
                        if (world instanceof Level _level && !_level.m_5776_()) {
                            {
                                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.MAGIC_RAGS.get()));
                                entityToSpawn.m_32010_(10);
                                _level.m_7967_(entityToSpawn);
                            }
                        }
                        if (world instanceof Level _level && !_level.m_5776_()) {
                            {
                                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.MAGIC_RAGS.get()));
                                entityToSpawn.m_32010_(10);
                                _level.m_7967_(entityToSpawn);
                            }
                        }
                        if (world instanceof Level _level && !_level.m_5776_()) {
                            {
                                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.UNREAL_GOLD.get()));
                                entityToSpawn.m_32010_(10);
                                _level.m_7967_(entityToSpawn);
                            }
                        }
                        if (world instanceof Level _level && !_level.m_5776_()) {
                            {
                                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.UNREAL_GOLD.get()));
                                entityToSpawn.m_32010_(10);
                                _level.m_7967_(entityToSpawn);
                            }
                        }
                        if (world instanceof Level _level && !_level.m_5776_()) {
                            {
                                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.AMULET_BASE.get()));
                                entityToSpawn.m_32010_(10);
                                _level.m_7967_(entityToSpawn);
                            }
                        }
                        if (world instanceof Level _level && !_level.m_5776_()) {
                            {
                                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.UNREAL_GOLD.get()));
                                entityToSpawn.m_32010_(10);
                                _level.m_7967_(entityToSpawn);
                            }
                        }
                    }
                    //Waiting 0.25s
                    YoureSeeingDungeonsMod.queueServerWork(5, () -> {
                        //Calculating chances (20%)
                        if (Math.random() < 0.2) {
                            //Spawning rewards
                            if (world instanceof Level _level && !_level.m_5776_()) {
                                {
                                    // The 20% stage adds crumbs and an unreal dagger. Its inner
                                    // 20% roll runs only when this one passes, so the broken tales
                                    // item and the particle appear with a chance of 0.2 × 0.2 = 4%
                                    // per call, 25 delay units after the start.
                                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.CRUMBS.get()));
                                    entityToSpawn.m_32010_(10);
                                    _level.m_7967_(entityToSpawn);
                                }
                            }
                            if (world instanceof Level _level && !_level.m_5776_()) {
                                {
                                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.UNREAL_DAGGER.get()));
                                    entityToSpawn.m_32010_(10);
                                    _level.m_7967_(entityToSpawn);
                                }
                            }
                            //Calculating chances (20%)
                            if (Math.random() < 0.2) {
                                //Spawning rewards
                                if (world instanceof Level _level && !_level.m_5776_()) {
                                    {
                                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(YoureSeeingDungeonsModItems.TALES_OF_SAND_BROKEN.get()));
                                        entityToSpawn.m_32010_(10);
                                        _level.m_7967_(entityToSpawn);
                                    }
                                }
                                //Spawning particles (count 0: one, moving up at 0.2)
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(ParticleTypes.f_175828_, x, y, z, 0, 0, 0.2, 0, 1);
                            }
                        }
                    });
                });
            });
        });
    }
}

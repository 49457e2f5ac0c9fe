/*
 * Rewards players who have completed the dungeons_visitor advancement with ongoing invisibility
 * while the item is worn, and rarely sparks, makes them non-colliding for a moment and wears the
 * item down. Anyone who has not completed it gets a red action-bar warning instead. Both branches
 * test the same advancement, so exactly one of them applies on each call.
 */
package garbevan.yasd.procedures;

import garbevan.yasd.init.YoureSeeingDungeonsModMobEffects;
import garbevan.yasd.init.YoureSeeingDungeonsModParticleTypes;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class InvisibilityHoodBodyTickEventProcedure {
    public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        // The test is true only for a ServerPlayer in a ServerLevel whose advancement progress is
        // done. Every other entity, client-side players included, falls to the warning branch.
        if (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_visitor"))).m_8193_() : false) {
            //Applying invisibility
            {
                Entity _ent = entity;
                if (_ent instanceof LivingEntity _entity) {
                    // Invisibility for 60 ticks with no particles and no icon. Each qualifying
                    // call renews it, so it lasts as long as these calls keep coming.
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, 0, false, false));
                }
            }
            // The three nested rolls give 0.1 × 0.1 × 0.2 = 0.002, about one call in 500.
            if (Math.random() < 0.1)
                if (Math.random() < 0.1 && Math.random() < 0.2) {
                    //Applying no-collisions to entity
                    {
                        Entity _ent = entity;
                        // NOT_COLLIDE lasts 2 × 10 = 20 ticks.
                        if (_ent instanceof LivingEntity _entity)
                            _entity.m_7292_(new MobEffectInstance(YoureSeeingDungeonsModMobEffects.NOT_COLLIDE.get(), 2 * 10, 0, false, false));
                    }
                    //Damaging item
                    if ((itemstack).m_220157_(1, RandomSource.m_216327_(), null)) {
                        (itemstack).m_41774_(1);
                        (itemstack).m_41721_(0);
                    }
                    //Getting particles
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(YoureSeeingDungeonsModParticleTypes.ELECTRIC_SPARK.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 15, 0.2, 0.2, 0.2, 0.1);
                }
        }
        // Entities that are not players reach this branch but get no message. A player gets the
        // text only on the server side, shown above the hotbar because of the true flag.
        if (!(entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_visitor"))).m_8193_() : false)) {
            if (entity instanceof Player _player) {
                if (!_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("\u00a7cYou can't use this item yet!"), (true));
            }
        }
    }
}

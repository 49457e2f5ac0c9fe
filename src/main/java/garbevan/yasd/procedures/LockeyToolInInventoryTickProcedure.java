/*
 * Punishes holding this item without the dungeons_seeker advancement by setting the holder on fire
 * for 15 and, for a player on the server, showing a red warning above the hotbar.
 */
package garbevan.yasd.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LockeyToolInInventoryTickProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        //Checking if has advancement
        if (!(entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("youre_seeing_dungeons:dungeons_seeker"))).m_8193_() : false)) {
            //Setting on fire
            entity.m_20254_(15);
            // Any entity that is not a ServerPlayer fails the advancement check, so it is set
            // alight too.
            if (entity instanceof Player _player) {
                if (!_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("\u00a7cFirst you need to have Dungeons Seeker advancement unlocked to use this item"), (true));
            }
        }
    }
}

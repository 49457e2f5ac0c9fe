package garbevan.yasd.procedures;

import garbevan.yasd.init.YoureSeeingDungeonsModMobEffects;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WeaponAffinityEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		Entity _entity = entity;
		// The number is 4 + amplifier + 2, added as ints before becoming text. No effect or
		// amplifier 0 gives "6", and amplifier 1 gives "7". The command runs only on the server
		// side of an entity that has a server.
		if (!_entity.f_19853_.m_5776_() && _entity.m_20194_() != null)
			_entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(), _entity.f_19853_ instanceof ServerLevel ? (ServerLevel) _entity.f_19853_ : null,
							4, _entity.m_7755_().getString(), _entity.m_5446_(), _entity.f_19853_.m_7654_(), _entity),
					(("attribute @s minecraft:generic.attack_speed base set placeholder").replace("placeholder",
							4 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(YoureSeeingDungeonsModMobEffects.WEAPON_AFFINITY.get())
									? _livEnt.m_21124_(YoureSeeingDungeonsModMobEffects.WEAPON_AFFINITY.get()).m_19564_()
									: 0) + 2 + "")));
	}
}

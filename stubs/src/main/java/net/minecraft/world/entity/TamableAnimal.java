// Stand-in for Minecraft's TamableAnimal: only what this mod calls; plain behaviour.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	/**
	 * Nothing in this stub ever sets this, so m_21824_ always gives false, while Minecraft's
	 * animals can be tamed.
	 */
	private boolean tame;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_21824_() {
		return tame;
	}
}

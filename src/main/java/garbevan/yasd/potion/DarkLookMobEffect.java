/*
 * A harmful status effect with a set color and no behavior of its own.
 */
package garbevan.yasd.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DarkLookMobEffect extends MobEffect {
	public DarkLookMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}

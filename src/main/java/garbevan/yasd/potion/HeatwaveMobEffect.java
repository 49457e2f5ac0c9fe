/*
 * A harmful status effect with a set color and no behavior of its own.
 */
package garbevan.yasd.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HeatwaveMobEffect extends MobEffect {
	public HeatwaveMobEffect() {
		super(MobEffectCategory.HARMFUL, -39424);
	}
}

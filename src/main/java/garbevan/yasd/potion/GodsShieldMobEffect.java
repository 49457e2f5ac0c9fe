/*
 * A beneficial status effect with a set color and no behavior of its own.
 */
package garbevan.yasd.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GodsShieldMobEffect extends MobEffect {
	public GodsShieldMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13108);
	}
}

/*
 * Gate for the page buttons: true for any non-null entity, false only for null.
 */
package garbevan.yasd.procedures;

import net.minecraft.world.entity.Entity;

public class ConditionButtonProcedure {
	// The page-turn buttons name no requirement: any player reading the document may turn its pages.
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return true;
	}
}

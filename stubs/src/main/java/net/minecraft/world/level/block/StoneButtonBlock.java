// Stand-in for Minecraft's StoneButtonBlock.
package net.minecraft.world.level.block;

public class StoneButtonBlock extends ButtonBlock {
	public StoneButtonBlock(Properties properties) {
		super(false, properties);
	}
}

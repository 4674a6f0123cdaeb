/*
 * Falling block that drops either the rare item or its own item, by a random roll that fortune
 * makes likelier.
 */
package net;

import java.util.Random;

public class GravelBlock extends FallingBlock {
	@Override
	public BlockBase getItemDropped(BlockState2 state, Random random, int fortune) {
		// Capping fortune at 3 keeps the bound 10 - fortune * 3 at least 1: fortune 2 gives a
		// bound of 4, fortune 3 a bound of 1.
		if (fortune > 3) {
			fortune = 3;
		}
		return RandomUtil.nextInt(random, 10 - fortune * 3) == 0 ? Items.RARE_DROP : ItemUtil.getItemFromBlock(this);
	}

	@Override
	public Item getMapColor(BlockState2 state) {
		return Item.DROP;
	}
}

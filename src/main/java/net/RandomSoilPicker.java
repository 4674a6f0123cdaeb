/*
 * Picks firstAlternative when the random float is below 0.4F and secondAlternative otherwise; 0.25
 * picks the first, while 0.4 or more picks the second.
 */
package net;

import java.util.Random;

class RandomSoilPicker extends BlockChooser {

	private RandomSoilPicker() {}

	@Override
	public void pickState(Random random, int x, int y, int z, boolean doBlockNotify) {
		if (RandomUtil.nextFloat(random) < 0.400000002F)
			this.state = BlockFactory.getHeldStack(Blocks.firstAlternative);
		else
			this.state = BlockFactory.getHeldStack(Blocks.secondAlternative);
	}
}

package net;

/**
 * A plant two blocks tall.
 */
public class DoublePlantBlock extends BushBlock {
	public DoublePlantBlock() {
	}
}

package net;

/**
 * A lily pad floating on water.
 */
public class LilyPadBlock extends BushBlock {
	public LilyPadBlock() {
	}
}

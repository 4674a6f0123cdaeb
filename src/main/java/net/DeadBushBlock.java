package net;

/**
 * A dead bush.
 */
public class DeadBushBlock extends BushBlock {
	public DeadBushBlock() {
	}
}

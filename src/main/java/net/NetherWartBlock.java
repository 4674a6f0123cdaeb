package net;

/**
 * Nether wart.
 */
public class NetherWartBlock extends BushBlock {
	public NetherWartBlock() {
	}
}

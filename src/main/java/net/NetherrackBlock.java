/*
 * A netherrack block, built on the plant material and with no behaviour of its own.
 */
package net;

/**
 * Netherrack.
 */
public class NetherrackBlock extends Block {
	public NetherrackBlock() {
		super(BlockMaterial.plantMaterial);
	}
}

/*
 * A nether brick block, built on the plant material and with no behaviour of its own.
 */
package net;

/**
 * Nether brick.
 */
public class NetherBrickBlock extends Block {
	public NetherBrickBlock() {
		super(BlockMaterial.plantMaterial);
	}
}

/*
 * A block with its material and no behaviour of its own.
 */
package net;

/**
 * Hardened clay.
 */
public class HardenedClayBlock extends Block {
	public HardenedClayBlock() {
		super(BlockMaterial.plantMaterial);
	}
}

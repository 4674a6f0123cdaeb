/*
 * Declares a block with BlockMaterial.iceMaterial and no behaviour of its own.
 */
package net;

/**
 * Soul sand.
 */
public class SoulSandBlock extends Block {
	public SoulSandBlock() {
		super(BlockMaterial.iceMaterial);
	}
}

package net;

/**
 * A block of explosive.
 */
public class TntBlock extends Block {
	public TntBlock() {
		super(BlockMaterial.torchMaterial);
	}
}

package net;

/**
 * A stone block with a creature hidden inside.
 */
public class SilverfishBlock extends Block {
	public SilverfishBlock() {
		super(BlockMaterial.plantMaterial);
	}
}

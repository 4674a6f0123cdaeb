package net;

/**
 * A head, smaller than a block.
 */
public class SkullBlock extends Block {
	public SkullBlock() {
		super(BlockMaterial.wireMaterial);
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public boolean isFullBlock() {
		return false;
	}
}

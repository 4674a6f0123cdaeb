package net;

/**
 * A head, smaller than a block.
 */
public class SkullBlock extends Block {
	public SkullBlock() {
		super(BlockMaterial.gravelMaterial);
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

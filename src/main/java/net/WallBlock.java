package net;

/**
 * A wall made from another block, with that block's material.
 */
public class WallBlock extends Block {
	public WallBlock(Block base) {
		super(base.getMaterial());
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

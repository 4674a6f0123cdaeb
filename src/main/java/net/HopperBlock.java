package net;

/**
 * A hopper, not a full cube.
 */
public class HopperBlock extends Block {
	public HopperBlock() {
		super(BlockMaterial.ironMaterial);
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

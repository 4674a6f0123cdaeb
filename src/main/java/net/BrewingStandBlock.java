package net;

/**
 * A brewing stand, not a full cube.
 */
public class BrewingStandBlock extends Block {
	public BrewingStandBlock() {
		super(BlockMaterial.iron);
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

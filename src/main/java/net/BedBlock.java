package net;

/**
 * A bed: half a block high, and not a full cube.
 */
public class BedBlock extends Block implements BlockProperties {
	public BedBlock() {
		super(BlockMaterial.bedMaterial);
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

package net;

/**
 * An invisible block that still stops movement.
 */
public class BarrierBlock extends Block {
	public BarrierBlock() {
		super(BlockMaterial.plantMaterial);
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public boolean isFullBlock() {
		return false;
	}

	@Override
	public int getRenderType() {
		return -1;
	}
}

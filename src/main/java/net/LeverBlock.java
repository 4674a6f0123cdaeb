package net;

/**
 * A lever: a thin fitting nothing collides with.
 */
public class LeverBlock extends Block {
	public LeverBlock() {
		super(BlockMaterial.gravelMaterial);
	}

	@Override
	public BoundingBox3 getSelectedBoundingBox(World world, GridPosition pos, BlockState2 state) {
		return null;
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

package net;

/**
 * A lever: a thin fitting nothing collides with.
 */
public class LeverBlock extends Block {
	public LeverBlock() {
		super(BlockMaterial.gravelMaterial);
	}

	@Override
	public BoundingBox3 getCollisionBoundingBox(World world, GridPosition pos) {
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

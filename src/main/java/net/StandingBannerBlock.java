package net;

/**
 * A banner on a pole: nothing collides with it.
 */
public class StandingBannerBlock extends Block {
	public StandingBannerBlock() {
		super(BlockMaterial.woodMaterial);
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

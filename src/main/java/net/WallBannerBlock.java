package net;

/**
 * A banner hung on a wall: nothing collides with it.
 */
public class WallBannerBlock extends Block {
	public WallBannerBlock() {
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

package net;

/**
 * A tripwire hook: a thin fitting nothing collides with.
 */
public class TripWireHookBlock extends Block {
	public TripWireHookBlock() {
		super(BlockMaterial.wireMaterial);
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

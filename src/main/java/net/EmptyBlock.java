package net;

import java.util.Random;

/**
 * Air: nothing collides with it, nothing is drawn, and anything may replace it.
 */
public class EmptyBlock extends Block {
	public EmptyBlock() {
		super(BlockMaterial.AIR);
		this.setReplaceable(true);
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

	@Override
	public int getRenderType() {
		return -1;
	}

	@Override
	public int quantityDropped(Random random) {
		return 0;
	}

	@Override
	public boolean isCollidable() {
		return false;
	}
}

package net;

import java.util.Random;

/**
 * Fire: nothing collides with it, it is not a cube, and it drops nothing.
 */
public class FireBlock extends Block {
	public FireBlock() {
		super(BlockMaterial.fireMaterial);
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
	public int quantityDropped(Random random) {
		return 0;
	}

	@Override
	public RenderLayer getRenderLayer() {
		return RenderLayer.CUTOUT;
	}
}

package net;

import java.util.Random;

/**
 * The surface of a portal: nothing collides with it and it drops nothing.
 */
public class PortalBlock extends Block {
	public PortalBlock() {
		super(BlockMaterial.portalMaterial);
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

	@Override
	public int quantityDropped(Random random) {
		return 0;
	}

	@Override
	public RenderLayer getRenderLayer() {
		return RenderLayer.TRANSLUCENT;
	}
}

package net;

/**
 * A cactus stem, a little narrower than a block.
 */
public class CactusBlock extends ObstacleBlock {
	public CactusBlock() {
		super(BlockMaterial.bambooMaterial);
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
	public RenderLayer getRenderLayer() {
		return RenderLayer.CUTOUT;
	}
}

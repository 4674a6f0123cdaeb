package net;

/**
 * A flower pot, smaller than a block.
 */
public class FlowerPotBlock extends Block {
	public FlowerPotBlock() {
		super(BlockMaterial.gravelMaterial);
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

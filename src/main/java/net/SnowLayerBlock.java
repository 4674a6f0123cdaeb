package net;

/**
 * A thin layer of snow lying on a block.
 */
public class SnowLayerBlock extends Block {
	public SnowLayerBlock() {
		super(BlockMaterial.snowMaterial);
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

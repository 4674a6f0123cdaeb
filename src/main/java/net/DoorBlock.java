package net;

/**
 * A door: the lower or upper half of a two-block door, not a full cube.
 */
public class DoorBlock extends Block {
	public DoorBlock(BlockMaterial material) {
		super(material);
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

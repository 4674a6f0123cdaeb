package net;

/**
 * A ladder fixed to a wall.
 */
public class LadderBlock extends Block {
	public LadderBlock() {
		super(BlockMaterial.ladderMaterial);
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

/*
 * Built on clay material. It is neither opaque nor a full cube, and is drawn in the translucent
 * render layer.
 */
package net;

/**
 * A block of slime, seen through.
 */
public class SlimeBlock extends Block {
	public SlimeBlock() {
		super(BlockMaterial.clayMaterial);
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
		return RenderLayer.TRANSLUCENT;
	}
}

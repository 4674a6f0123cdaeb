package net;

/**
 * A plain see-through block; the flag tells whether its faces toward another of its kind are
 * drawn too.
 */
public abstract class TransparentBlockBase extends Block {
	private final boolean drawInnerFaces;

	protected TransparentBlockBase(boolean drawInnerFaces) {
		super(BlockMaterial.glassMaterial);
		this.drawInnerFaces = drawInnerFaces;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}
}

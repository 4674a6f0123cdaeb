package net;

/**
 * A plain stone block that says whether it is opaque.
 */
public abstract class SolidBlockBase extends Block {
	protected SolidBlockBase() {
		super(BlockMaterial.plantMaterial);
	}

	public boolean isOpaque() {
		return false;
	}
}

package net;

/**
 * A material nothing stands on and light passes through: air and the thin things placed in it.
 */
public class ThinFeature extends BlockMaterial {
	public ThinFeature(Item item) {
		super(item);
	}

	@Override
	public boolean isSolid() {
		return false;
	}

	@Override
	public boolean blocksLight() {
		return false;
	}

	@Override
	public boolean isOpaque() {
		return false;
	}
}

package net;

/**
 * A liquid: nothing solid, and it does not hold still.
 */
public class Sticky2Feature extends BlockMaterial {
	public Sticky2Feature(Item item) {
		super(item);
	}

	@Override
	public boolean isLiquid() {
		return true;
	}

	@Override
	public boolean isSolid() {
		return false;
	}

	@Override
	public boolean isOpaque() {
		return false;
	}
}

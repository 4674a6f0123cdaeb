package net;

/**
 * A material of thin fittings (ladders and the like) that neither block movement nor light.
 */
public class SlipperyFeature extends BlockMaterial {
	public SlipperyFeature(Item item) {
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

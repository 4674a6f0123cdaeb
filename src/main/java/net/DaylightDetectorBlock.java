package net;

/**
 * A daylight sensor; the inverted one answers to darkness.
 */
public class DaylightDetectorBlock extends Block {
	private final boolean inverted;

	public DaylightDetectorBlock(boolean inverted) {
		super(BlockMaterial.woodMaterial);
		this.inverted = inverted;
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

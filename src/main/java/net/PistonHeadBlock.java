package net;

import java.util.Random;

/**
 * The moving arm of a piston; it drops nothing of its own.
 */
public class PistonHeadBlock extends Block implements BlockProperties {
	public PistonHeadBlock() {
		super(BlockMaterial.pistonMaterial);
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
	public int quantityDropped(Random random) {
		return 0;
	}
}

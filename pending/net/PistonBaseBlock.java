package net;

/**
 * The body of a piston; a sticky one pulls the block in front back with it.
 */
public class PistonBaseBlock extends Block {
	private final boolean sticky;

	public PistonBaseBlock(boolean sticky) {
		super(BlockMaterial.pistonMaterial);
		this.sticky = sticky;
	}
}

package net;

/**
 * A block of clay.
 */
public class ClayBlock extends Block {
	public ClayBlock() {
		super(BlockMaterial.clayMaterial);
	}
}

package net;

/**
 * A sponge block.
 */
public class SpongeBlock extends Block {
	public SpongeBlock() {
		super(BlockMaterial.mossMaterial);
	}
}

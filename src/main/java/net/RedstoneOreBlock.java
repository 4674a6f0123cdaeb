package net;

/**
 * Redstone ore; the lit kind glows after being touched.
 */
public class RedstoneOreBlock extends Block {
	private final boolean lit;

	public RedstoneOreBlock(boolean lit) {
		super(BlockMaterial.plantMaterial);
		this.lit = lit;
	}
}

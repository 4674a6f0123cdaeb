package net;

/**
 * Sand: it falls when nothing holds it up.
 */
public class SandBlock extends FallingBlock {
	public SandBlock() {
		super(BlockMaterial.sandMaterial);
	}
}

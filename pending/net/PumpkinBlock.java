package net;

/**
 * A pumpkin.
 */
public class PumpkinBlock extends Block {
	public PumpkinBlock() {
		super(BlockMaterial.pumpkinMaterial);
	}
}

package net;

/**
 * Prismarine.
 */
public class PrismarineBlock extends Block {
	public PrismarineBlock() {
		super(BlockMaterial.plantMaterial);
	}
}

package net;

/**
 * Plain stone.
 */
public class StoneBlock extends Block {
	public StoneBlock() {
		super(BlockMaterial.plantMaterial);
	}
}

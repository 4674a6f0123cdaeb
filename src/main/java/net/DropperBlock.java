package net;

/**
 * A dropper.
 */
public class DropperBlock extends Block {
	public DropperBlock() {
		super(BlockMaterial.plantMaterial);
	}
}

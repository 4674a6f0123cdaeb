package net;

/**
 * A command block.
 */
public class CommandBlock extends Block {
	public CommandBlock() {
		super(BlockMaterial.iron);
	}
}

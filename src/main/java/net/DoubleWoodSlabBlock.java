package net;

/**
 * Two wooden slabs filling one block.
 */
public class DoubleWoodSlabBlock extends WoodenSlabBlock {
	@Override
	public boolean isDouble() {
		return true;
	}
}

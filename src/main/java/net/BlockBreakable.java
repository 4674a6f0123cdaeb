package net;

/**
 * The base of the see-through blocks that break like glass.
 */
public abstract class BlockBreakable extends Block {
	protected BlockBreakable(BlockMaterial material) {
		super(material);
	}
}

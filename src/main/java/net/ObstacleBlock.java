package net;

/**
 * A block a path must go round rather than through or over.
 */
public abstract class ObstacleBlock extends Block {
	protected ObstacleBlock(BlockMaterial material) {
		super(material);
	}
}

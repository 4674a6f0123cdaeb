package net;

/**
 * Obsidian.
 */
public class ObsidianBlock extends Block {
	public ObsidianBlock() {
		super(BlockMaterial.plantMaterial);
	}
}

package net;

import java.util.Random;

/**
 * Glass: seen through, and it drops nothing. ignoreSimilarity draws the faces between two such blocks too.
 */
public class GlassBlock extends BlockBreakable {
	private final boolean ignoreSimilarity;

	public GlassBlock(BlockMaterial material, boolean ignoreSimilarity) {
		super(material);
		this.ignoreSimilarity = ignoreSimilarity;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public boolean isFullBlock() {
		return false;
	}

	@Override
	public int quantityDropped(Random random) {
		return 0;
	}

	/** Silk touch takes it, as StainedGlassBlock. */
	@Override
	protected boolean canHarvest() {
		return true;
	}

	@Override
	public RenderLayer getRenderLayer() {
		return RenderLayer.CUTOUT;
	}
}

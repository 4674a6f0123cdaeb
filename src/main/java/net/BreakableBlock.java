package net;

import java.util.Random;

/**
 * The base of the panes: a thin see-through block joining its four sides (NORTH, EAST, SOUTH,
 * WEST) to the neighbours it meets. The kinds name their render layer getBlockLayer.
 */
public abstract class BreakableBlock extends BlockBreakable {
	public static final Property2 NORTH = PropertyFactory.create("NORTH");
	public static final Property2 EAST = PropertyFactory.create("EAST");
	public static final Property2 SOUTH = PropertyFactory.create("SOUTH");
	public static final Property2 WEST = PropertyFactory.create("WEST");
	private final boolean canDrop;

	protected BreakableBlock(BlockMaterial material, boolean canDrop) {
		super(material);
		this.canDrop = canDrop;
	}

	/** A kind made not to drop drops nothing, as PaneBlock's; silk touch takes any pane. */
	@Override
	public BlockBase getItemDropped(BlockState2 state, Random rand, int fortune) {
		return !this.canDrop ? null : super.getItemDropped(state, rand, fortune);
	}

	@Override
	protected boolean canHarvest() {
		return true;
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
	public RenderLayer getRenderLayer() {
		return this.getBlockLayer();
	}

	public RenderLayer getBlockLayer() {
		return RenderLayer.CUTOUT_MIPPED;
	}
}

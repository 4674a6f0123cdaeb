package net;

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

package net;

/**
 * A tripwire hook: a thin fitting nothing collides with, hung on the side it faces away from
 * (FACING).
 */
public class TripWireHookBlock extends Block {
	public static final PropertyDirection FACING = DirectionProperties.create("FACING", Direction2.HORIZONTAL);

	public TripWireHookBlock() {
		super(BlockMaterial.gravelMaterial);
		this.setDefaultState(BlockStateUtil3.withProperty(this.getDefaultState(), FACING, Direction.NORTH));
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, FACING);
	}

	/** The facing in the low two bits, as JungleFruitBlock packs its four-way facing. */
	@Override
	public BlockState2 getStateFromMeta(int meta) {
		return BlockStateUtil3.withProperty(this.getDefaultState(), FACING, DirectionHelper.toRawId(meta & 3));
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return DirectionHelper.getMeta((Direction) BlockStateUtil3.getValue(state, FACING));
	}

	/**
	 * A wire distance blocks from the hook at pos changed (wireState); the hook tells its
	 * neighbours and the block it hangs on. Whether the wire is tripped, the hook's own power and
	 * its attached state are not in the repo.
	 */
	public void updateState(World world, GridPosition pos, BlockState2 state, boolean removed, boolean notify, int distance, BlockState2 wireState) {
		world.notifyNeighborsOfStateChange(pos, this);
		world.notifyNeighborsOfStateChange(pos.move(DirectionHelper.getOpposite((Direction)BlockStateUtil3.getValue(state, FACING))), this);
	}

	@Override
	public BoundingBox3 getSelectedBoundingBox(World world, GridPosition pos, BlockState2 state) {
		return null;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public boolean isFullBlock() {
		return false;
	}
}

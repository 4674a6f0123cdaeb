package net;

/**
 * A repeater: it passes a signal on to the block it faces after a delay. The lit and the unlit
 * repeater are two blocks; switching keeps the facing, its one state property (meta bits 0-1).
 */
public class RepeaterBlock extends RedstoneDiodeBlock {
	public RepeaterBlock(boolean powered) {
		super(powered);
		this.setDefaultState(BlockStateUtil3.withProperty(SharedState.getBaseState(this.stateContainer), FACING, Direction.NORTH));
	}

	@Override
	protected int getDelayTicks(BlockState2 state) {
		return 2;
	}

	@Override
	protected BlockState2 getOnState(BlockState2 state) {
		return BlockStateUtil3.withProperty(Blocks.poweredRepeater.getDefaultState(), FACING, BlockStateUtil3.getValue(state, FACING));
	}

	@Override
	protected BlockState2 getOffState(BlockState2 state) {
		return BlockStateUtil3.withProperty(Blocks.unpoweredRepeater.getDefaultState(), FACING, BlockStateUtil3.getValue(state, FACING));
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		return BlockStateUtil3.withProperty(this.getDefaultState(), FACING, DirectionHelper.toRawId(meta & 3));
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return DirectionHelper.getMeta((Direction) BlockStateUtil3.getValue(state, FACING));
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, FACING);
	}
}

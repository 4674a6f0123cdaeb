package net;

/**
 * A repeater: it passes a signal on to the block it faces after a delay. The lit and the unlit
 * repeater are two blocks; switching keeps the facing.
 */
public class RepeaterBlock extends RedstoneDiodeBlock {
	public RepeaterBlock(boolean powered) {
		super(powered);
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
}

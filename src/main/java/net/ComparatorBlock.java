package net;

/**
 * A comparator: it passes on the signal behind it after a delay. The lit one is registered
 * right after the unlit one; switching keeps the facing.
 */
public class ComparatorBlock extends RedstoneDiodeBlock {
	public ComparatorBlock(boolean powered) {
		super(powered);
	}

	@Override
	protected int getDelayTicks(BlockState2 state) {
		return 2;
	}

	@Override
	protected BlockState2 getOnState(BlockState2 state) {
		Block lit = Block.getBlockById(Block.getId(Blocks.comparator) + 1);
		return BlockStateUtil3.withProperty(lit.getDefaultState(), FACING, BlockStateUtil3.getValue(state, FACING));
	}

	@Override
	protected BlockState2 getOffState(BlockState2 state) {
		return BlockStateUtil3.withProperty(Blocks.comparator.getDefaultState(), FACING, BlockStateUtil3.getValue(state, FACING));
	}
}

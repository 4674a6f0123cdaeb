package net;

/**
 * A block that faces one of the four horizontal ways (FACING), as the pumpkin does; the facing is
 * kept in the metadata as DirectionHelper's index.
 */
public class DirectionProperty extends DirectionalBlock {
	protected DirectionProperty(BlockMaterial material) {
		super(material);
		this.setDefaultState(BlockStateUtil3.withProperty(SharedState.getPrimary(this.stateContainer), FACING, Direction.NORTH));
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		return BlockStateUtil3.withProperty(this.getDefaultState(), FACING, DirectionHelper.fromIndex(meta));
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return DirectionHelper.getHorizontalIndex((Direction) BlockStateUtil3.getProperty(state, FACING));
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, FACING);
	}
}

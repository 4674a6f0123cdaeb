package net;

/**
 * The base of the rails that name their shape property getShapeProperty, build their states in
 * createBlockStateContainer and hear their neighbours in neighborChanged.
 */
public abstract class BaseRailBlock extends AbstractRailBlock {
	protected BaseRailBlock(boolean isPowered) {
		super(isPowered);
	}

	public abstract IProperty<RailShape> getShapeProperty();

	@Override
	public IProperty<RailShape> getRailShapeProperty() {
		return this.getShapeProperty();
	}

	@Override
	protected void onNeighborUpdate(World world, GridPosition pos, BlockState2 state, Block neighbor) {
		this.neighborChanged(world, pos, state, neighbor);
	}

	protected void neighborChanged(World world, GridPosition pos, BlockState2 state, Block neighbor) {
	}

	protected BlockState2 refreshRail(World world, GridPosition pos, BlockState2 state, boolean initialPlacement) {
		return this.updateRailState(world, pos, state, initialPlacement);
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return this.createBlockStateContainer();
	}

	protected BlockStateContainer createBlockStateContainer() {
		return new BlockStateContainer(this);
	}
}

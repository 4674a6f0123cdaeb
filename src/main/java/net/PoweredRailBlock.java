package net;

/**
 * A rail that carts speed up or stop on, as it is powered or not; it runs straight only. The shape is the metadata.
 */
public class PoweredRailBlock extends BaseRailBlock {
	public static final EnumNameIndex<RailShape> SHAPE = PropertyFactory.create("SHAPE", RailShape.class);

	public PoweredRailBlock() {
		super(true);
		this.setDefaultState(BlockStateUtil3.withProperty(this.getDefaultState(), SHAPE, RailShape.NORTH_SOUTH));
	}

	@Override
	public IProperty<RailShape> getShapeProperty() {
		return SHAPE;
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		return BlockStateUtil3.withProperty(this.getDefaultState(), SHAPE, RailShape.values()[Math.floorMod(meta, RailShape.values().length)]);
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return BlockStateUtil3.getValue(state, SHAPE).ordinal();
	}

	@Override
	protected BlockStateContainer createBlockStateContainer() {
		return new BlockStateContainer(this, SHAPE);
	}
}

/*
 * Maps the rail's single shape property to and from block metadata by RailShape ordinal, starting
 * from NORTH_SOUTH.
 */
package net;

/**
 * A rail that senses the carts on it; it runs straight only. The shape is the metadata.
 */
public class DetectorRailBlock extends BaseRailBlock {
	public static final EnumNameIndex<RailShape> SHAPE = PropertyFactory.create("SHAPE", RailShape.class);

	public DetectorRailBlock() {
		super(true);
		this.setDefaultState(BlockStateUtil3.withProperty(this.getDefaultState(), SHAPE, RailShape.NORTH_SOUTH));
	}

	@Override
	public IProperty<RailShape> getShapeProperty() {
		return SHAPE;
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		// floorMod keeps any int, negative ones too, inside the RailShape range, so meta -1 gives
		// the last shape instead of throwing.
		return BlockStateUtil3.withProperty(this.getDefaultState(), SHAPE, RailShape.values()[Math.floorMod(meta, RailShape.values().length)]);
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		// The ordinal is the meta, so getStateFromMeta reads back exactly what this writes.
		return BlockStateUtil3.getValue(state, SHAPE).ordinal();
	}

	@Override
	protected BlockStateContainer createBlockStateContainer() {
		return new BlockStateContainer(this, SHAPE);
	}
}

package net;

/**
 * A door: the lower or upper half (HALF) of a two-block door, not a full cube. Both halves face
 * the same way (FACING) and hang on one side (HINGE). The damage value keeps the facing in its low
 * two bits, the right hinge in 4 and the upper half in 8 (the structures place the upper half at
 * the lower half's value + 8).
 */
public class DoorBlock extends Block implements BlockProperties {
	public DoorBlock(BlockMaterial material) {
		super(material);
		this.setDefaultState(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(SharedState.getBaseState(this.stateContainer), FACING, Direction.NORTH), HALF, DoorHalf.LOWER), HINGE, DoorHinge.LEFT));
	}

	/** A door needs its own cell and the one above for its upper half (ItemDoor places both). */
	@Override
	public boolean isSolidAt(World world, GridPosition pos) {
		return super.isSolidAt(world, pos) && super.isSolidAt(world, BlockPosUtil.up(pos));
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
		return RenderLayer.CUTOUT;
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		return BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(this.getDefaultState(), FACING, DirectionHelper.toRawId(meta & 3)), HINGE, (meta & 4) != 0 ? DoorHinge.RIGHT : DoorHinge.LEFT), HALF, (meta & 8) != 0 ? DoorHalf.UPPER : DoorHalf.LOWER);
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		int meta = DirectionHelper.getMeta((Direction) BlockStateUtil3.getValue(state, FACING));
		if (BlockStateUtil3.getValue(state, HINGE) == DoorHinge.RIGHT) {
			meta |= 4;
		}
		if (BlockStateUtil3.getValue(state, HALF) == DoorHalf.UPPER) {
			meta |= 8;
		}
		return meta;
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, FACING, HALF, HINGE);
	}
}

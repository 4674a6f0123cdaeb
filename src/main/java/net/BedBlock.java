package net;

/**
 * A bed: half a block high, and not a full cube. Its two blocks, head and foot (PART), face the
 * same way (FACING) and say whether the bed is taken (OCCUPIED). The damage value keeps the facing
 * in its low two bits, the head in 4 and the taken bed in 8.
 */
public class BedBlock extends Block implements BlockProperties {
	public BedBlock() {
		super(BlockMaterial.bedMaterial);
		this.setDefaultState(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(SharedState.getBaseState(this.stateContainer), FACING, Direction.NORTH), PART, DoorHalf.FOOT), OCCUPIED, Boolean.FALSE));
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
	public BlockState2 getStateFromMeta(int meta) {
		return BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(this.getDefaultState(), FACING, DirectionHelper.toRawId(meta & 3)), PART, (meta & 4) != 0 ? DoorHalf.HEAD : DoorHalf.FOOT), OCCUPIED, BooleanConverter.box((meta & 8) != 0));
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		int meta = DirectionHelper.getMeta((Direction) BlockStateUtil3.getValue(state, FACING));
		if (BlockStateUtil3.getValue(state, PART) == DoorHalf.HEAD) {
			meta |= 4;
		}
		if (BooleanConverter.unbox((Boolean) BlockStateUtil3.getValue(state, OCCUPIED))) {
			meta |= 8;
		}
		return meta;
	}

	/**
	 * Lying down: on the server the player tries to sleep in the bed's head block, unless the bed
	 * is taken; a taken bed is marked until the player gets up (PlayerEntity.wakeUp frees it).
	 */
	@Override
	public boolean onBlockActivated(World world, GridPosition pos, BlockState2 state, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ) {
		if (world.isRemote) {
			return true;
		}
		if (BlockStateUtil3.getValue(state, PART) != DoorHalf.HEAD) {
			pos = BlockPosUtil.offset(pos, (Direction) BlockStateUtil3.getValue(state, FACING));
			state = WorldFacade.getBlockState(world, pos);
			if (BlockStateUtil3.getBlock(state) != this) {
				return true;
			}
		}
		if (BooleanConverter.unbox((Boolean) BlockStateUtil3.getValue(state, OCCUPIED))) {
			return true;
		}
		if (player.trySleep(pos) == EnumSleepStatus.OK) {
			WorldFacade.setBlockState(world, pos, BlockStateUtil3.withProperty(state, OCCUPIED, Boolean.TRUE), 4);
		}
		return true;
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, FACING, PART, OCCUPIED);
	}
}

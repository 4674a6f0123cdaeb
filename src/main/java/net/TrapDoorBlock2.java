/*
 * Wooden gate-like block that faces one horizontal direction and carries three boolean properties:
 * OPEN, POWERED and ATTACHED. A player toggles OPEN by hand. Neighbour changes open or close the
 * block from the flag WorldFacade.isRemoved returns, and POWERED records whether that flag caused
 * the current state. ATTACHED is worked out from pistons beside the block when the state is read
 * and is not kept in metadata; FACING, OPEN and POWERED are packed into the meta number. The
 * static initializer builds the three property names from packed text before the properties are
 * created.
 */
package net;

public class TrapDoorBlock2 extends DirectionalBlock {
	public static final Property2 OPEN;
	public static final Property2 POWERED;
	public static final Property2 ATTACHED;

	public TrapDoorBlock2(TreeType type) {
		super(BlockMaterial.woodMaterial, SlotAccessors.getSectionData(type));
		// The default state has all three flags false, and FACING keeps the container's default.
		setDefaultState(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(SharedState.getPrimary(stateContainer), OPEN, Boolean.FALSE), POWERED, Boolean.FALSE), ATTACHED, Boolean.FALSE));
		setCreativeTab(CreativeTabs.DECORATIONS);
	}

	@Override
	public BlockState2 getActualState(BlockState2 state, WorldView world, GridPosition pos) {
		Axis axis = DirectionHelper.getAxis((Direction) BlockStateUtil3.getProperty(state, FACING));
		// Pistons are looked for on the two sides across the facing axis: west and east when
		// facing lies on Z, north and south when it lies on X. ATTACHED is only ever set to TRUE
		// here.
		if ((axis == Axis.Z && (BlockStateUtil3.getBlock(BlockAccessHelper.getState(world, BlockPosUtil.getWest(pos))) == Blocks.PISTON || BlockStateUtil3.getBlock(BlockAccessHelper.getState(world, BlockPosUtil.getEast(pos))) == Blocks.PISTON)) || (axis == Axis.X && (BlockStateUtil3.getBlock(BlockAccessHelper.getState(world, BlockPosUtil.getNorth(pos))) == Blocks.PISTON || BlockStateUtil3.getBlock(BlockAccessHelper.getState(world, BlockPosUtil.getSouth(pos))) == Blocks.PISTON))) {
			state = BlockStateUtil3.withProperty(state, ATTACHED, Boolean.TRUE);
		}
		return state;
	}

	@Override
	public boolean isSolidAt(World world, GridPosition pos) {
		// The block below must have a material that BlockUtil.canSupport accepts, in addition to
		// the superclass check.
		return BlockUtil.canSupport(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.getDown(pos))).getMaterial()) && super.isSolidAt(world, pos);
	}

	@Override
	public BoundingBox3 getSelectedBoundingBox(World world, GridPosition pos, BlockState2 state) {
		// An open block has no selection box. A closed one is a slab 0.25 thick centred on the
		// facing axis and 1.5 high; facing along Z at x = 10 gives x 10 to 11 and z + 0.375 to z +
		// 0.625.
		return BooleanConverter.unbox((Boolean) BlockStateUtil3.getProperty(state, OPEN)) ? null : (DirectionHelper.getAxis((Direction) BlockStateUtil3.getProperty(state, FACING)) == Axis.Z ? new BoundingBox3(BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos) + 0.375F, BlockPosUtil.getX(pos) + 1, BlockPosUtil.getY(pos) + 1.5F, BlockPosUtil.getZ(pos) + 0.625F) : new BoundingBox3(BlockPosUtil.getX(pos) + 0.375F, BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos), BlockPosUtil.getX(pos) + 0.625F, BlockPosUtil.getY(pos) + 1.5F, BlockPosUtil.getZ(pos) + 1));
	}

	@Override
	public void onBlockPlacedBy(WorldView world, GridPosition pos) {
		if (DirectionHelper.getAxis((Direction) BlockStateUtil3.getProperty(BlockAccessHelper.getState(world, pos), FACING)) == Axis.Z) {
			// These bounds use the same 0.375 to 0.625 slab, but at full height 1.0 instead of the
			// 1.5 of the selection box.
			setBlockBounds(0.0F, 0.0F, 0.375F, 1.0F, 1.0F, 0.625F);
		} else {
			setBlockBounds(0.375F, 0.0F, 0.0F, 0.625F, 1.0F, 1.0F);
		}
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
	public boolean isPassable(WorldView world, GridPosition pos) {
		// The block can be passed through exactly when OPEN is true.
		return BooleanConverter.unbox((Boolean) BlockStateUtil3.getProperty(BlockAccessHelper.getState(world, pos), OPEN));
	}

	@Override
	public BlockState2 getStateForPlacement(World world, GridPosition pos, Direction side, float hitX, float hitY, float hitZ, int meta, LivingCreature entity) {
		// FACING comes from the placing entity, and all three flags start false.
		return BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(getDefaultState(), FACING, ItemUtil3.fromEntity(entity)), OPEN, Boolean.FALSE), POWERED, Boolean.FALSE), ATTACHED, Boolean.FALSE);
	}

	@Override
	public boolean onBlockActivated(World world, GridPosition pos, BlockState2 state, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ) {
		if (BooleanConverter.unbox((Boolean) BlockStateUtil3.getProperty(state, OPEN))) {
			// Closing leaves FACING as it is.
			state = BlockStateUtil3.withProperty(state, OPEN, Boolean.FALSE);
		} else {
			Direction facing = DirectionHelper.fromRotation(player.rotationYaw);
			// When opening, a block that faces opposite the player's yaw direction is turned to
			// that direction; otherwise it keeps its facing.
			if (BlockStateUtil3.getProperty(state, FACING) == DirectionHelper.getOpposite(facing)) {
				state = BlockStateUtil3.withProperty(state, FACING, facing);
			}
			state = BlockStateUtil3.withProperty(state, OPEN, Boolean.TRUE);
		}
		WorldFacade.tryPlace(world, pos, state, 2);
		// Code 1003 is sent when the block ends up open and 1006 when it ends up closed, the same
		// codes onNeighborChange uses.
		WorldFacade.setSlot(world, player, BooleanConverter.unbox((Boolean) BlockStateUtil3.getProperty(state, OPEN)) ? 1003 : 1006, pos, 0);
		return true;
	}

	@Override
	public void onNeighborChange(World world, GridPosition pos, BlockState2 state, Block source) {
		if (!world.isRemote) {
			// The flag from WorldFacade.isRemoved is treated as the power input, and it is only
			// read when the world is not remote.
			boolean powered = WorldFacade.isRemoved(world, pos);
			// Nothing changes unless the block is powered or the neighbour that changed has a tile
			// entity.
			if (powered || source.hasTileEntity()) {
				if (powered && !BooleanConverter.unbox((Boolean) BlockStateUtil3.getProperty(state, OPEN)) && !BooleanConverter.unbox((Boolean) BlockStateUtil3.getProperty(state, POWERED))) {
					WorldFacade.tryPlace(world, pos, BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(state, OPEN, Boolean.TRUE), POWERED, Boolean.TRUE), 2);
					WorldFacade.setSlot(world, null, 1003, pos, 0);
				} else if (!powered && BooleanConverter.unbox((Boolean) BlockStateUtil3.getProperty(state, OPEN)) && BooleanConverter.unbox((Boolean) BlockStateUtil3.getProperty(state, POWERED))) {
					WorldFacade.tryPlace(world, pos, BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(state, OPEN, Boolean.FALSE), POWERED, Boolean.FALSE), 2);
					WorldFacade.setSlot(world, null, 1006, pos, 0);
				} else if (powered != BooleanConverter.unbox((Boolean) BlockStateUtil3.getProperty(state, POWERED))) {
					WorldFacade.tryPlace(world, pos, BlockStateUtil3.withProperty(state, POWERED, BooleanConverter.box(powered)), 2);
				}
			}
		}
	}

	@Override
	public boolean isSideSupported(WorldView world, GridPosition pos, Direction side) {
		return true;
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		// Bit 4 holds OPEN and bit 8 holds POWERED, and the whole meta number is passed to
		// DirectionHelper.fromIndex for FACING.
		return BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(getDefaultState(), FACING, DirectionHelper.fromIndex(meta)), OPEN, BooleanConverter.box((meta & 4) != 0)), POWERED, BooleanConverter.box((meta & 8) != 0));
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		int meta = 0;
		// Packing: horizontal index 1 with power and open gives 1 | 8 | 4 = 13; ATTACHED is never
		// stored.
		meta |= DirectionHelper.getHorizontalIndex((Direction) BlockStateUtil3.getProperty(state, FACING));
		if (BooleanConverter.unbox((Boolean) BlockStateUtil3.getProperty(state, POWERED))) {
			meta |= 8;
		}
		if (BooleanConverter.unbox((Boolean) BlockStateUtil3.getProperty(state, OPEN))) {
			meta |= 4;
		}
		return meta;
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, FACING, OPEN, POWERED, ATTACHED);
	}

	static {
		// The packed text holds encoded chunks; each chunk after the first is preceded by its length.
		String[] properties = new String[3];
		int count = 0;
		String text = "";
		int length = "".length();
		// The first chunk has a fixed length of 7; every later length is read from the char before
		// its chunk.
		char step = 7;

		// Starting at -1 makes the first increment land on 0; after that, the increment steps past
		// each length char.
		int start = -1;
		while (true) {
			start++;

			String name = new String(decodeChars(text.substring(start, start + step)));

			// Chunks are stored in the order they are read, and the array has room for three.
			properties[count++] = name.intern();
			start += step;

			if (start < length) {
				step = text.charAt(start);
			} else {
				break;
			}
		}
		// The names are assigned by index: chunk 0 to ATTACHED, chunk 1 to OPEN, chunk 2 to
		// POWERED.
		OPEN = PropertyFactory.create(properties[1]);
		POWERED = PropertyFactory.create(properties[2]);
		ATTACHED = PropertyFactory.create(properties[0]);
	}

	// Decodes an obfuscated string chunk.
	private static char[] decodeChars(String encoded) {
		// This private method is separate from the one in DirectionalBlock, which is also private,
		// and it uses its own key and masks.
		char[] decoded = encoded.toCharArray();

		int key = 74;
		for (int i = 0; i < decoded.length; i++) {
			int mask = switch (i % 7) {
				case 0 -> 18;
				case 1 -> 17;
				case 2 -> 112;
				case 3 -> 30;
				case 4 -> 19;
				case 5 -> 51;
				default -> 54;
			};

			decoded[i] ^= (char) (key ^ mask);
		}

		return decoded;
	}
}

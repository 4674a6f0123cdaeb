package net;

/**
 * The block-state properties the doors, beds, pistons and cauldrons share: the way they face,
 * which half of a door (HALF) or part of a bed (PART) a block is, the side a door hangs on, whether
 * a bed is taken, the kind of piston and whether its arm is the short one, and whether the
 * cauldron holds water.
 */
public interface BlockProperties {
	public static final PropertyDirection FACING = DirectionalBlock.FACING;
	public static final EnumNameIndex<DoorHalf> HALF = PropertyFactory.createFiltered("HALF", DoorHalf.class, half -> half == DoorHalf.UPPER || half == DoorHalf.LOWER);
	public static final EnumNameIndex<DoorHalf> PART = PropertyFactory.createFiltered("PART", DoorHalf.class, half -> half == DoorHalf.HEAD || half == DoorHalf.FOOT);
	public static final EnumNameIndex<DoorHinge> HINGE = PropertyFactory.create("HINGE", DoorHinge.class);
	public static final EnumNameIndex<PistonType> TYPE = PropertyFactory.create("TYPE", PistonType.class);
	public static final Property2 OCCUPIED = PropertyFactory.create("OCCUPIED");
	public static final Property2 SHORT = PropertyFactory.create("SHORT");
	public static final Property2 WATERLOGGED = PropertyFactory.create("WATERLOGGED");

	/**
	 * A place beside the bed at pos where a player can stand: a spot within one block of it, on
	 * solid ground, whose block and the one above let a player in. The spots are tried row by row;
	 * skip says how many good ones to pass over. Null when there is none.
	 */
	public static GridPosition findPosition(World world, GridPosition pos, int skip) {
		for (int dx = -1; dx <= 1; ++dx) {
			for (int dz = -1; dz <= 1; ++dz) {
				GridPosition spot = BlockPosUtil.offset(pos, dx, 0, dz);
				if (WorldFacade.isSolid(world, BlockPosUtil.below(spot))
						&& ItemHelper3.allowsSpawn(BlockStateUtil3.getBlock(WorldFacade.getBlockState(world, spot)))
						&& ItemHelper3.allowsSpawn(BlockStateUtil3.getBlock(WorldFacade.getBlockState(world, BlockPosUtil.up(spot))))) {
					if (skip-- <= 0) {
						return spot;
					}
				}
			}
		}
		return null;
	}
}

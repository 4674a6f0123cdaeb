package net;

/**
 * Static pass-throughs to BlockPos that keep the BlockPos type for the neighbours. getIndex is
 * the height, the coordinate the stepped path iterators count along.
 */
public class BlockPosUtil2 {
	public static int getX(GridPosition pos) { return pos.getX(); }
	public static int getY(GridPosition pos) { return pos.getY(); }
	public static int getZ(GridPosition pos) { return pos.getZ(); }
	public static int getIndex(BlockPos pos) { return pos.getY(); }
	public static BlockPos offset(GridPosition pos, Direction direction) { return new BlockPos(pos.move(direction)); }
	public static BlockPos north(GridPosition pos) { return new BlockPos(pos.moveNorthOne()); }
	public static BlockPos south(GridPosition pos) { return new BlockPos(pos.moveSouthOne()); }
	public static BlockPos west(GridPosition pos) { return new BlockPos(pos.moveWestOne()); }
	public static BlockPos east(GridPosition pos) { return new BlockPos(pos.moveEastOne()); }
}

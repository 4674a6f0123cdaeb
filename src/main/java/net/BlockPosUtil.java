package net;

/**
 * Static pass-throughs to GridPosition. The BlockPos overloads give a BlockPos back, so callers
 * that hold BlockPos values keep that type.
 */
public class BlockPosUtil {
	public static int getX(GridPosition pos) { return pos.getX(); }
	public static int getY(GridPosition pos) { return pos.getY(); }
	public static int getZ(GridPosition pos) { return pos.getZ(); }
	/** The coordinates of a position kept in a tag, under x, y and z. */
	public static int getX(NbtCompound tag) { return tag.getInt("x"); }
	public static int getY(NbtCompound tag) { return tag.getInt("y"); }
	public static int getZ(NbtCompound tag) { return tag.getInt("z"); }
	public static int blockX(GridPosition pos) { return pos.getX(); }
	public static int blockZ(GridPosition pos) { return pos.getZ(); }
	public static int xOf(GridPosition pos) { return pos.getX(); }
	public static int zOf(GridPosition pos) { return pos.getZ(); }
	public static int getDepth(BlockPos pos) { return pos.getDepth(); }
	public static int getHeight(BlockPos pos) { return pos.getHeight(); }
	public static int getCount(BlockPos pos) { return pos.getCount(); }
	/** The height of a position: the row ImageTexture picks from its colour map. */
	public static int hashPos(GridPosition pos) { return pos.getY(); }

	public static GridPosition offset(GridPosition pos, int dx, int dy, int dz) { return pos.offset(dx, dy, dz); }
	public static GridPosition add(GridPosition pos, int dx, int dy, int dz) { return pos.offset(dx, dy, dz); }
	public static GridPosition offset(GridPosition pos, Direction direction) { return pos.move(direction); }
	public static GridPosition offset(GridPosition pos, Direction direction, int distance) { return pos.move(direction, distance); }
	public static GridPosition offset(GridPosition pos) { return pos.moveUpOne(); }
	public static GridPosition step(GridPosition pos, Direction direction) { return pos.move(direction); }
	public static GridPosition step(GridPosition pos, Direction direction, int distance) { return pos.move(direction, distance); }
	public static GridPosition up(GridPosition pos) { return pos.moveUpOne(); }
	public static GridPosition above(GridPosition pos) { return pos.moveUpOne(); }
	public static GridPosition topOf(GridPosition pos) { return pos.moveDownOne(); }
	public static GridPosition up(GridPosition pos, int distance) { return pos.moveUp(distance); }
	public static GridPosition moveUp(GridPosition pos, int distance) { return pos.moveUp(distance); }
	public static GridPosition offsetUp(GridPosition pos, int distance) { return pos.moveUp(distance); }
	public static GridPosition down(GridPosition pos) { return pos.moveDownOne(); }
	public static GridPosition below(GridPosition pos) { return pos.moveDownOne(); }
	public static GridPosition getDown(GridPosition pos) { return pos.moveDownOne(); }
	public static GridPosition moveDown(GridPosition pos) { return pos.moveDownOne(); }
	public static GridPosition moveDown(GridPosition pos, int distance) { return pos.moveDown(distance); }
	public static GridPosition downBy(GridPosition pos, int distance) { return pos.moveDown(distance); }
	public static GridPosition north(GridPosition pos) { return pos.moveNorthOne(); }
	public static GridPosition getNorth(GridPosition pos) { return pos.moveNorthOne(); }
	public static GridPosition moveNorth(GridPosition pos) { return pos.moveNorthOne(); }
	public static GridPosition moveNorth(GridPosition pos, int distance) { return pos.moveNorth(distance); }
	public static GridPosition south(GridPosition pos) { return pos.moveSouthOne(); }
	public static GridPosition getSouth(GridPosition pos) { return pos.moveSouthOne(); }
	public static GridPosition moveSouth(GridPosition pos) { return pos.moveSouthOne(); }
	public static GridPosition moveSouth(GridPosition pos, int distance) { return pos.moveSouth(distance); }
	public static GridPosition west(GridPosition pos) { return pos.moveWestOne(); }
	public static GridPosition getWest(GridPosition pos) { return pos.moveWestOne(); }
	public static GridPosition moveWest(GridPosition pos) { return pos.moveWestOne(); }
	public static GridPosition moveWest(GridPosition pos, int distance) { return pos.moveWest(distance); }
	public static GridPosition east(GridPosition pos) { return pos.moveEastOne(); }
	public static GridPosition getEast(GridPosition pos) { return pos.moveEastOne(); }
	public static GridPosition moveEast(GridPosition pos) { return pos.moveEastOne(); }
	public static GridPosition moveEast(GridPosition pos, int distance) { return pos.moveEast(distance); }
	public static GridPosition iterateBetween(GridPosition pos, BlockOffset range) { return pos.subtractVector(range); }

	public static double distanceSq(GridPosition pos, GridPosition other) { return distanceSq(pos, other.getX(), other.getY(), other.getZ()); }
	public static double distanceSq(GridPosition pos, double x, double y, double z) { double dx = pos.getX() - x, dy = pos.getY() - y, dz = pos.getZ() - z; return dx * dx + dy * dy + dz * dz; }

	public static Iterable<GridPosition> getAllInBox(GridPosition from, GridPosition to) { return GridPosition.iterateBetween(from, to); }
	public static Iterable<GridPosition> between(GridPosition from, GridPosition to) { return GridPosition.iterateBetween(from, to); }
	public static Iterable<GridPosition> box(GridPosition from, GridPosition to) { return GridPosition.iterateBetween(from, to); }

	public static BlockPos offset(BlockPos pos, int dx, int dy, int dz) { return new BlockPos(pos.offset(dx, dy, dz)); }
	public static BlockPos add(BlockPos pos, int dx, int dy, int dz) { return new BlockPos(pos.offset(dx, dy, dz)); }
	public static BlockPos offset(BlockPos pos, Direction direction) { return new BlockPos(pos.move(direction)); }
	public static BlockPos offset(BlockPos pos, Direction direction, int distance) { return new BlockPos(pos.move(direction, distance)); }
	public static BlockPos move(BlockPos pos, Direction direction) { return new BlockPos(pos.move(direction)); }
	public static BlockPos up(BlockPos pos) { return new BlockPos(pos.moveUpOne()); }
	public static BlockPos down(BlockPos pos) { return new BlockPos(pos.moveDownOne()); }
}

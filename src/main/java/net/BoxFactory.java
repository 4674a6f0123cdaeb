/*
 * Gives the structure pieces static calls for making, moving and testing BoundingBox2 boxes. Each
 * method passes its arguments unchanged to one BoundingBox2 method and returns what that method
 * returns.
 */
package net;

/**
 * Static pass-throughs to BoundingBox2 for the structure pieces.
 */
public class BoxFactory {
	public static BoundingBox2 create(int x1, int y1, int z1, int x2, int y2, int z2) { return BoundingBox2.between(x1, y1, z1, x2, y2, z2); }
	/**
	 * This overload, createBox and createOriented all call BoundingBox2.oriented with the same
	 * arguments, so the three give equal boxes.
	 */
	public static BoundingBox2 create(int x, int y, int z, int offX, int offY, int offZ, int width, int height, int depth, Direction facing) { return BoundingBox2.oriented(x, y, z, offX, offY, offZ, width, height, depth, facing); }
	public static BoundingBox2 createBox(int x, int y, int z, int offX, int offY, int offZ, int width, int height, int depth, Direction facing) { return BoundingBox2.oriented(x, y, z, offX, offY, offZ, width, height, depth, facing); }
	public static BoundingBox2 createOriented(int x, int y, int z, int offX, int offY, int offZ, int width, int height, int depth, Direction facing) { return BoundingBox2.oriented(x, y, z, offX, offY, offZ, width, height, depth, facing); }
	/**
	 * offset and move make the same call, and neither returns a box.
	 */
	public static void offset(BoundingBox2 box, int dx, int dy, int dz) { box.offset(dx, dy, dz); }
	public static void move(BoundingBox2 box, int dx, int dy, int dz) { box.offset(dx, dy, dz); }
	public static boolean contains(BoundingBox2 box, GridPosition pos) { return box.isVecInside(pos); }
	public static boolean containsPosition(BoundingBox2 box, GridPosition pos) { return box.isVecInside(pos); }
	public static boolean intersects(BoundingBox2 box, BoundingBox2 other) { return box.intersectsWith(other); }
	/**
	 * Passes the four values to the four-argument intersectsWith in the order min X, min Z, max X,
	 * max Z.
	 */
	public static boolean intersectsXZ(BoundingBox2 box, int minX, int minZ, int maxX, int maxZ) { return box.intersectsWith(minX, minZ, maxX, maxZ); }
}

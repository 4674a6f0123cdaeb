package net;

/**
 * Static pass-throughs to boxes.
 */
public class BoxMath {
	public static boolean intersects(BoundingBox3 a, BoundingBox3 b) { return a.intersects(b); }
}

/*
 * Each call hands straight on to Direction2 or Direction, to iterate or sample a plane of faces or
 * to get a face's opposite.
 */
package net;

import java.util.Iterator;
import java.util.Random;

/**
 * Static pass-throughs to faces and planes of faces.
 */
public class DirectionUtil {
	public static Iterator<Direction> iterateEntries(Direction2 plane) { return plane.iterator(); }
	public static Direction pickRandom(Direction2 plane, Random random) { return plane.pickRandom(random); }
	/**
	 * getTag gives the opposite face, so UP yields DOWN.
	 */
	public static Direction opposite(Direction direction) { return direction.getTag(); }
}

/*
 * Routes float floor, round and square root to TickSource's static helpers and forwards tick to
 * the given source; results are whatever TickSource returns.
 */
package net;

public class FloatMath {
	public static int floorToInt(float value) {
		return TickSource.floor(value);
	}

	public static int roundToInt(float value) {
		return TickSource.round(value);
	}

	public static float sqrt(float value) {
		return TickSource.sqrt(value);
	}

	public static void tick(TickSource source) {
		source.tick();
	}
}

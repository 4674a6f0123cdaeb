/*
 * Forwards clear and attach to DimensionRegistry, returning attach's result unchanged.
 */
package net;

public class ViewHelper {

	public static void clear() {
		DimensionRegistry.clear();
	}
	
	public static Dimension2 attach(Dimension2 world) {
		return DimensionRegistry.attach(world);
	}
}

package net;

import java.util.Arrays;

/**
 * Facing properties over the faces of a plane, or over all six faces.
 */
public class DirectionProperties {
	public static PropertyDirection create(String name, Direction2 plane) { return DirectionPropertyFactory.create(name, plane); }
	public static PropertyDirection create(String name) { return new PropertyDirection(name, Arrays.asList(Direction.values())); }
}

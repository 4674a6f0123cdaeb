package net;

/**
 * Static pass-throughs to the facing property factory.
 */
public class PropertyDirections {
	public static PropertyDirection create(String name, Direction2 plane) { return DirectionPropertyFactory.create(name, plane); }
}

package net;

/**
 * Static pass-throughs to the property factory for true/false properties.
 */
public class PropertyBool {
	public static Property2 create(String name) { return PropertyFactory.create(name); }
}

package net;

/**
 * Static pass-throughs to the property factory for whole-number properties.
 */
public class IntegerPropertyFactory {
	public static IntegerProperty create(String name, int min, int max) { return PropertyFactory.create(name, min, max); }
}

package net;

/**
 * Static pass-throughs to the whole-number property factory.
 */
public class PropertyIntegers {
	public static PropertyInteger create(String name, int min, int max) { return IntegerProperties.createInteger(name, min, max); }
}

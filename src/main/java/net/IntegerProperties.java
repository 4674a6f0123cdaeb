package net;

/**
 * Whole-number block-state properties from min to max.
 */
public class IntegerProperties {
	public static IntegerProperty create(String name, int min, int max) { return PropertyFactory.create(name, min, max); }
	public static PropertyInteger createInteger(String name, int min, int max) { return new PropertyInteger(name, min, max); }
}

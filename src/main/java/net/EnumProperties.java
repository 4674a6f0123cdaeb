package net;

/**
 * Static pass-throughs to the property factory for enum properties.
 */
public class EnumProperties {
	public static <T extends Enum<T> & Labeled> EnumNameIndex<T> create(String name, Class<T> type) { return PropertyFactory.create(name, type); }
}

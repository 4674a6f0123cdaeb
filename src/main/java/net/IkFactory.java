package net;

import com.google.common.base.Predicate;

/**
 * Static pass-throughs to the property factory for enum properties.
 */
public class IkFactory {
	public static <T extends Enum<T> & Labeled> EnumNameIndex<T> create(String name, Class<T> type) { return PropertyFactory.create(name, type); }
	public static <T extends Enum<T> & Labeled> EnumNameIndex<T> createFiltered(String name, Class<T> type, Predicate<T> filter) { return PropertyFactory.createFiltered(name, type, filter); }
}

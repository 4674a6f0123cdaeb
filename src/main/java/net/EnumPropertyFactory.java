/*
 * Each call goes unchanged to a factory: enum properties go to PropertyFactory and facing
 * properties to DirectionPropertyFactory, so the two create overloads for facings differ only in
 * the argument they pass on.
 */
package net;

import com.google.common.base.Predicate;

/**
 * Static pass-throughs to the property factories for enum and facing properties.
 */
public class EnumPropertyFactory {
	public static <T extends Enum<T> & Labeled> EnumNameIndex<T> create(String name, Class<T> type) { return PropertyFactory.create(name, type); }
	/**
	 * The filter is handed over as given; which constants the property keeps is settled inside
	 * PropertyFactory.createFiltered.
	 */
	public static <T extends Enum<T> & Labeled> EnumNameIndex<T> createFiltered(String name, Class<T> type, Predicate<T> filter) { return PropertyFactory.createFiltered(name, type, filter); }
	public static PropertyDirection create(String name, Direction2 plane) { return DirectionPropertyFactory.create(name, plane); }
	public static PropertyDirection create(String name, DirectionFilter filter) { return DirectionPropertyFactory.create(name, filter); }
}

/*
 * Property2 and IntegerProperty are made new on each call, while the enum forms go through
 * EnumNameIndex.
 */
package net;

import com.google.common.base.Predicate;

/**
 * Makes block-state properties: true/false, integer ranges and enums.
 */
public class PropertyFactory {
	public static Property2 create(String name) { return new Property2(name); }
	public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(name, min, max); }
	/**
	 * The enum's constants must be Labeled, which gives each value its name.
	 */
	public static <T extends Enum<T> & Labeled> EnumNameIndex<T> create(String name, Class<T> type) { return EnumNameIndex.of(name, type); }
	/**
	 * The filter is passed on to EnumNameIndex.ofFiltered.
	 */
	public static <T extends Enum<T> & Labeled> EnumNameIndex<T> createFiltered(String name, Class<T> type, Predicate<T> filter) { return EnumNameIndex.ofFiltered(name, type, filter); }
}

/*
 * Static setName and getName forward to a NameComponent's setValue and getValue.
 */
package net;

/**
 * Wrapper around methods.
 */
public class NamedAccessors {

	public static void setName(NameComponent namedTile, String name) {
		namedTile.setValue(name);
	}

	public static String getName(NameComponent header) {
		return header.getValue();
	}

}

/*
 * Maps a grass kind to its ordinal and back; an out-of-range meta such as 3 gives DEAD_BUSH.
 */
package net;

public class IdSourceUtil {
	public static int toMeta(IdSource type) { return type.ordinal(); }

	public static IdSource fromMeta(int meta) { return meta >= 0 && meta < IdSource.values().length ? IdSource.values()[meta] : IdSource.values()[0]; }
}

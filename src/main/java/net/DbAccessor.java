/*
 * Static wrappers that each forward to one ResourceStore method and return its result unchanged,
 * so each wrapper's effect is that of the store method it calls, e.g. putEntry calls rename(key,
 * value) and closeTable calls delete(key).
 */
package net;

import java.util.List;

public class DbAccessor {
	public static WorldFileStore openTable(ResourceStore setting, String key, boolean create) {
		return setting.openStream(key, create);
	}

	public static void flushDb(ResourceStore setting) {
		setting.flush();
	}

	public static WorldBorder2 getTableHandle(ResourceStore setting, String key) {
		return setting.getEntry(key);
	}

	public static void putEntry(ResourceStore setting, String key, String value) {
		setting.rename(key, value);
	}

	public static boolean hasEntryKey(ResourceStore setting, String key) {
		return setting.isHidden(key);
	}

	/**
	 * The MessageSink goes to register together with the key, and register's boolean is returned.
	 */
	public static boolean addEntry(ResourceStore setting, String key, MessageSink sandboxResizeManager) {
		return setting.register(key, sandboxResizeManager);
	}

	public static boolean removeEntryKey(ResourceStore setting, String key) {
		return setting.isLocked(key);
	}

	public static boolean isEntryEmpty(ResourceStore setting, String key) {
		return setting.exists(key);
	}

	public static boolean closeTable(ResourceStore setting, String key) {
		return setting.delete(key);
	}

	public static boolean containsTable(ResourceStore setting, String key) {
		return setting.isReadOnly(key);
	}

	/**
	 * ResourceException from listEntries propagates to the caller.
	 */
	public static List listTables(ResourceStore setting) throws ResourceException {
		return setting.listEntries();
	}
}

/*
 * Static pass-throughs to TranslationTable: loading a map of translations, looking up or
 * formatting a key, testing whether a key exists, and reading the table's timestamp.
 */
package net;

import java.util.Map;

public class TranslationHelper {

	/**
	 * The Map is raw, so the types of its entries are not checked here.
	 */
	public static void initialize(Map translations) {
		TranslationTable.load(translations);
	}

	public static String translate(TranslationTable table, String uniqueName) {
		return table.lookup(uniqueName);
	}

	public static String translateFormat(TranslationTable table, String uniqueName, Object[] objects) {
		return table.format(uniqueName, objects);
	}

	public static boolean hasTranslation(TranslationTable table, String uniqueName) {
		return table.hasKey(uniqueName);
	}

	public static long getTimestamp(TranslationTable table) {
		return table.timestamp();
	}

}

/*
 * Static entry points that hand a key, and any arguments, to TranslationHelper together with one
 * of two tables. One is the shared table from TranslationTable.create; the other is a table of its
 * own that load never fills.
 */
package net;

/**
 * Translator integration.
 */
public class Translator {

    /**
     * The same instance that TranslationTable.load refills, so each load shows up here without
     * fetching the table again.
     */
    private static TranslationTable translations = TranslationTable.create();
    /**
     * A separate table that load never fills, so it holds no entries.
     */
    private static TranslationTable emptyTranslations = new TranslationTable();

    public static String translate(String key) {
        return TranslationHelper.translate(translations, key);
    }

    public static String translateFormat(String key, Object... args) {
        return TranslationHelper.translateFormat(translations, key, args);
    }

    public static String translate(String key, Object[] args) {
        return translateFormat(key, args);
    }

    /**
     * Calls the varargs overload with no arguments, so args is an empty array.
     */
    public static String format(String key) {
        return translateFormat(key);
    }

    public static String format(String key, Object[] args) {
        return translateFormat(key, args);
    }

    /**
     * Passes the table with no entries instead of the shared one.
     */
    public static String translateFallback(String key) {
        return TranslationHelper.translate(emptyTranslations, key);
    }

    public static boolean hasTranslation(String key) {
        return TranslationHelper.hasTranslation(translations, key);
    }

    public static long getTimestamp() {
        return TranslationHelper.getTimestamp(translations);
    }
}

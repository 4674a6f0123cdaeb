package net;

/**
 * A value other classes keep here.
 */
public class StringCacheHelper {
    /** Set from the start: EnumNameCacheLoader adds every constant, not just the first, only while it is set. */
    private static String[] value = new String[0];

    public static String[] getCache() { return value; }
    public static void setCache(String[] newValue) { value = newValue; }
}

package net;

/**
 * A value other classes keep here.
 */
public class StringCacheHelper {
    private static String[] value;

    public static String[] getCache() { return value; }
    public static void setCache(String[] newValue) { value = newValue; }
}

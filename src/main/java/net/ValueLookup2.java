/*
 * Reads a ValueEntry's value and holds a static int array, which the static block creates with two
 * slots at class load if it is still null.
 */
package net;

public class ValueLookup2 {
    private static int[] intCache;

    public static String getValueName(ValueEntry entry) {
        return entry.value();
    }

    public static void setIntCache(int[] cache) {
        intCache = cache;
    }

    public static int[] getIntCache() {
        return intCache;
    }

    static {
        if (getIntCache() == null) {
            setIntCache(new int[2]);
        }
    }
}

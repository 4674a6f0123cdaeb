/*
 * Static access points that forward to View methods, plus a static cache size. The static
 * initializer sets the size before any caller can use it.
 */
package net;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.Map;

public class ViewUtils {

    /**
     * Casts to CachedView first, so a View of any other class throws ClassCastException here.
     */
    public static JsonShortTable getHandle(View view) {
        return ((CachedView) view).getMap();
    }

    public static Graphics getGraphics(View view) {
        return view.getGraphics();
    }

    public static int getCachedValue(View view, int value) {
        return view.getCachedValue(value);
    }

    public static Map getValues(View view) {
        return view.getValues();
    }

    public static JsonShortTable getCachedSet(View view) {
        return view.getCachedSet();
    }

    public static String getCachedName(View view, String key) {
        return view.getCachedName(key);
    }

    /**
     * Calls getMap on the View directly with no cast, unlike getHandle.
     */
    public static Int2ObjectMap getCachedMap(View view) {
        return view.getMap();
    }

    public static void resetView(View view) {
        view.reset();
    }

    private static int cacheSize;


    public static void setCacheSize(int cacheSize) {
        ViewUtils.cacheSize = cacheSize;
    }

    public static int getCacheSize() {
        return ViewUtils.cacheSize;
    }

    static {
        // At class load cacheSize is still 0, so computeLimit returns 90, the test passes and the
        // size becomes 24.
        if (ViewUtils.computeLimit()!=0)
            ViewUtils.setCacheSize(24);
    }

    /**
     * Returns 90 only while the cache size is 0 and 0 otherwise, so after class initialization it
     * gives 0 unless setCacheSize(0) is called.
     */
    public static int computeLimit() {
        if (ViewUtils.getCacheSize() == 0)
            return 90;
        return 0;
    }
}

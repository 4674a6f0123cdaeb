/*
 * Static forwarders over a RenderState3 for size, capacity, index lookups, elements, clearing and
 * list conversion. The class also holds a static Logger2 array exposed through getCache and
 * setCache.
 */
package net;

import java.util.List;

public class TagListHelper {
    public static int getSize(RenderState3 state) {
        return state.size();
    }

    public static boolean isEmpty(RenderState3 state) {
        return state.isEmpty();
    }

    /**
     * hasIndex, getAt, getElement and indexOf each pass the int straight through. RenderState3
     * decides what an out-of-range value does.
     */
    public static boolean hasIndex(RenderState3 state, int index) {
        return state.hasIndex(index);
    }

    public static int getCapacity(RenderState3 state) {
        return state.capacity();
    }

    public static int getAt(RenderState3 state, int index) {
        return state.getAt(index);
    }

    /**
     * Returns the RenderState3 that add produces, which callers should use after appending.
     */
    public static RenderState3 append(RenderState3 state, VertexElement element) {
        return state.add(element);
    }

    public static void clearList(RenderState3 state) {
        state.clear();
    }

    public static int getTotal(RenderState3 state) {
        return state.total();
    }

    public static int getCount(RenderState3 state) {
        return state.count();
    }

    public static VertexElement getElement(RenderState3 state, int index) {
        return state.elementAt(index);
    }

    public static int indexOf(RenderState3 state, int index) {
        return state.indexOf(index);
    }

    public static int getLength(RenderState3 state) {
        return state.length();
    }

    /**
     * Returns the List from toList as it is; this helper makes no copy of its own.
     */
    public static List toList(RenderState3 state) {
        return state.toList();
    }

    private static Logger2 [] cache;

    static {
        // Fills the field with an empty four-slot array at class load, so getCache is non-null
        // until setCache replaces it.
        if (getCache() == null) {
            setCache(new Logger2[4]);
        }
    }

    public static void setCache(Logger2 [] cache) {
        TagListHelper.cache = cache;
    }

    public static Logger2 [] getCache() {
        return cache;
    }
}

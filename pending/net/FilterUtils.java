/*
 * Static helpers that pass each call straight to the given ResultFilter. The three filter helpers
 * return a ResultFilter, so one helper's output can feed the next before toResult produces the
 * Dimension2.
 */
package net;

public class FilterUtils {

    public static ResultFilter applyFilterBy(ResultFilter filter, MapRendererBase renderer) {
        return filter.filterBy(renderer);
    }

    public static ResultFilter applyFilterByKey(ResultFilter filter, Key key) {
        return filter.filterByKey(key);
    }

    public static ResultFilter applyFilterWith(ResultFilter filter, Direction side, Key key) {
        return filter.filterWith(side, key);
    }

    public static Dimension2 toResult(ResultFilter filter) {
        return filter.toResult();
    }
}

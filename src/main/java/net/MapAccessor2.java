/*
 * Returns the raw, untyped Map that a MapProvider exposes, and this method makes no copy.
 */
package net;

import java.util.Map;

public class MapAccessor2 {
    public static Map getMap(MapProvider map) {
        return map.getMap();
    }
}

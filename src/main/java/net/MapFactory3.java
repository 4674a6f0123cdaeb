/*
 * Static shortcuts to Guava's Maps factories for empty or copied hash, linked, enum, identity and
 * concurrent maps, plus a class-wide enabled flag. The factory methods don't read the flag; only
 * isEnabled and isDisabled do.
 */
package net;

import com.google.common.collect.Maps;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public class MapFactory3 {
    private static boolean enabled;

    /**
     * The copy keeps the source map's iteration order, since it is a new LinkedHashMap filled from
     * that map. Later additions or removals in either map don't reach the other.
     */
    public static LinkedHashMap copyLinkedHashMap(Map map) {
        return Maps.newLinkedHashMap(map);
    }

    public static HashMap newHashMap() {
        return Maps.newHashMap();
    }

    /**
     * Guava requires a non-null enum class here, and the map's keys are limited to that enum's
     * constants.
     */
    public static EnumMap newEnumMap(Class clazz) {
        return Maps.newEnumMap(clazz);
    }

    public static LinkedHashMap newLinkedHashMap() {
        return Maps.newLinkedHashMap();
    }

    public static IdentityHashMap newIdentityHashMap() {
        return Maps.newIdentityHashMap();
    }

    public static ConcurrentMap newConcurrentMap() {
        return Maps.newConcurrentMap();
    }

    public static HashMap copyHashMap(Map map) {
        return Maps.newHashMap(map);
    }

    public static void setEnabled(boolean bl) {
        enabled = bl;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Always the negation of isEnabled. enabled starts false, so this returns true until
     * setEnabled(true) is called.
     */
    public static boolean isDisabled() {
        if (!MapFactory3.isEnabled()) {
            return true;
        }
        return false;
    }

    static {
        if (MapFactory3.isEnabled()) {
            MapFactory3.setEnabled(true);
        }
    }
}

/*
 * Static helpers that wrap java.util.EnumSet creation, add and lookup calls behind raw Class,
 * EnumSet and Object parameters.
 */
package net;

import java.util.Collection;
import java.util.EnumSet;

public class EnumSets {
    public static EnumSet newEnumSet(Class clazz) {
        return EnumSet.noneOf(clazz);
    }

    public static boolean isSetEmpty(EnumSet enumSet) {
        return enumSet.isEmpty();
    }

    public static EnumSet allOfEnumSet(Class clazz) {
        return EnumSet.allOf(clazz);
    }

    public static boolean addToSet(EnumSet enumSet, Object object) {
        // The cast throws ClassCastException when the object is not an Enum, and add returns false
        // when the constant was already present.
        return enumSet.add((Enum)object);
    }

    public static boolean setContains(EnumSet enumSet, Object object) {
        return enumSet.contains(object);
    }

    public static boolean addAllToSet(EnumSet enumSet, Collection collection) {
        return enumSet.addAll(collection);
    }
}

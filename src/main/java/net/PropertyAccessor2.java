/*
 * Static pass-throughs to an IProperty that read its name, the key name for a given value, its
 * collection of values and its key type.
 */
package net;

import java.util.Collection;

public class PropertyAccessor2 {
    public static String getName(IProperty property) {
        return property.getName();
    }

    public static String getKeyName(IProperty property, Comparable value) {
        return property.getKeyName(value);
    }

    public static Collection getValues(IProperty property) {
        return property.getValues();
    }

    public static Class getKeyType(IProperty property) {
        return property.getKeyType();
    }
}

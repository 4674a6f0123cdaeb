/*
 * Static forwarders that read an attribute's name, base value and modifiers straight from the
 * NamedWeightedSet passed in.
 */
package net;

import java.util.Collection;

public class MetricsAccessor {
    public static String getName(NamedWeightedSet attribute) {
        return attribute.getName();
    }

    public static double getBaseValue(NamedWeightedSet attribute) {
        return attribute.getBaseValue();
    }

    public static Collection<Modifier> getModifiers(NamedWeightedSet attribute) {
        return attribute.getModifiers();
    }
}

package net;

import java.util.Collection;

/** Reads one attribute of the packet of an entity's attributes. */
public class AttributeSnapshotFields {
    public static String getName(NamedWeightedSet snapshot) {
        return snapshot.getName();
    }

    public static double getBaseValue(NamedWeightedSet snapshot) {
        return snapshot.getBaseValue();
    }

    public static Collection<Modifier> getModifiers(NamedWeightedSet snapshot) {
        return snapshot.getModifiers();
    }
}

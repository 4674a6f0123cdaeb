/*
 * Static getters on an AttributeContainer: getKeys returns its changed set, and getValues returns
 * its shared collection, both as raw types.
 */
package net;

import java.util.Collection;
import java.util.Set;

public class EntityAccessors4 {
    public static Set getKeys(AttributeContainer container) {
        return container.getChanged();
    }

    public static Collection getValues(AttributeContainer container) {
        return container.getShared();
    }
}

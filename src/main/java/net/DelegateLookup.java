/*
 * Asks a WeightedDelegate to select the EntityQuery for a long entity key.
 */
package net;

public class DelegateLookup {
    public static EntityQuery lookup(WeightedDelegate registry, long entity) {
        return registry.selectDelegate(entity);
    }
}

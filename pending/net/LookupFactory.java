/*
 * Builds an EntityQuery by passing a name and registry id to ModelFactory.createModelByName.
 */
package net;

public class LookupFactory {
    public static EntityQuery createLookup(String name, int registryId) {
        return ModelFactory.createModelByName(name, registryId);
    }
}

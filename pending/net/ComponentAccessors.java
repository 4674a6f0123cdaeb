/*
 * Static pass-throughs that each forward a Component to one of its own getters, with resolveEntry
 * also passing along the given World.
 */
package net;

public class ComponentAccessors {
    public static ComponentKey resolvePrimary(Component component) {
        return component.getPrimary();
    }

    public static Entity4 resolveEntry(Component component, World world) {
        return component.getEntry(world);
    }

    public static Vec3 resolveSecondary(Component component) {
        return component.getSecondary();
    }
}

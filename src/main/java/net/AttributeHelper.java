/*
 * Static forwarders to an attribute map (AbstractRegistry): lookups by attribute key or by name,
 * and two registerAttribute overloads that do different things.
 */
package net;

public class AttributeHelper {
    public static EntityTracker2 getAttributeByKey(AbstractRegistry map, Curve attribute) { return map.getByKey(attribute); }
    public static EntityTracker2 getAttributeInstance(AbstractRegistry map, Curve attribute) { return map.getByKey(attribute); }
    public static EntityTracker2 getAttributeByName(AbstractRegistry map, String name) { return map.getByName(name); }
    /**
     * Calls onRegister, not register: on an AttributeContainer this only marks the instance as
     * changed when its attribute is shared, and adds nothing to the map.
     */
    public static void registerAttribute(AbstractRegistry map, AttributeInstance instance) { map.onRegister(instance); }
    public static void registerAttribute(AbstractRegistry map, Curve attribute) { map.register(attribute); }
}

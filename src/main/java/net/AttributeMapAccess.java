package net;

/** Looks up and adds attributes in an entity's attribute map. */
public class AttributeMapAccess {
    /** The entity's instance of the attribute of that name, or null. */
    public static AttributeInstance getInstance(AbstractRegistry map, String name) {
        return (AttributeInstance) map.getByName(name);
    }

    public static AttributeInstance register(AbstractRegistry map, Curve attribute) {
        return (AttributeInstance) map.register(attribute);
    }
}

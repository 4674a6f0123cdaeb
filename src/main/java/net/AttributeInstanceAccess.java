package net;

/** Changes one attribute of an entity: its base value and its modifiers. */
public class AttributeInstanceAccess {
    public static void setBaseValue(AttributeInstance instance, double value) {
        instance.setBorderSize(value);
    }

    public static void removeAllModifiers(AttributeInstance instance) {
        instance.clearEntities();
    }

    public static void applyModifier(AttributeInstance instance, Modifier modifier) {
        instance.addEntity(modifier);
    }
}

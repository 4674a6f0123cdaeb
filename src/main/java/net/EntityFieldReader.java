/*
 * Static pass-throughs that read an EntityField's two float values and its name, and a sword's
 * damage against entities.
 */
package net;

public class EntityFieldReader {
    public static float getFirstValue(EntityField field) {
        return field.getFirstValue();
    }

    public static float getSecondValue(EntityField field) {
        return field.getSecondValue();
    }

    public static String getName(EntityField field) {
        return field.getName();
    }

    /** The sword's damage against entities. */
    public static float getSpeed(ItemSword sword) {
        return sword.getDamageVsEntity();
    }
}

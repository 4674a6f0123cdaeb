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
}

/*
 * Only getValue and setValue declare the checked IllegalAccessException of Field.get and
 * Field.set; the other forwarders declare none.
 */
package net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

/**
 * Static forwarders to java.lang.reflect.Field.
 */
public class FieldReflection {
    public static void setAccessibleFlag(Field field, boolean flag) { field.setAccessible(flag); }
    /**
     * Field.isAccessible is deprecated since Java 9, hence the warning suppression; it reports the
     * flag setAccessibleFlag sets, not whether access would succeed.
     */
    @SuppressWarnings("deprecation") public static boolean isAccessible(Field field) { return field.isAccessible(); }
    /**
     * For a static field the target is ignored; for an instance field a null target throws
     * NullPointerException.
     */
    public static Object getValue(Field field, Object target) throws IllegalAccessException { return field.get(target); }
    public static void setValue(Field field, Object target, Object value) throws IllegalAccessException { field.set(target, value); }
    public static Class<?> getType(Field field) { return field.getType(); }
    /**
     * Returns null when the field carries no annotation of that type.
     */
    public static <T extends Annotation> T getAnnotation(Field field, Class<T> type) { return field.getAnnotation(type); }
    public static boolean isAnnotated(Field field, Class<? extends Annotation> type) { return field.isAnnotationPresent(type); }
}

package net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public class ClassNames {
    public static boolean isAssignable(Class<?> type, Class<?> other) {
        return type.isAssignableFrom(other);
    }

    public static <T> T[] enumConstants(Class<T> type) {
        return type.getEnumConstants();
    }

    public static Method findMethod(Class<?> type, String name, Class<?>[] parameterTypes) throws NoSuchMethodException {
        return type.getDeclaredMethod(name, parameterTypes);
    }

    public static boolean hasMarker(Class<?> type, Class<? extends Annotation> annotation) {
        return type.isAnnotationPresent(annotation);
    }

    public static boolean pair(Class<?> type, Class<?> other) {
        return type.equals(other);
    }

    public static String shortName(Class<?> type) {
        return type.getSimpleName();
    }
}

package net;

public class ClassUtil {
    public static boolean isAssignableFrom(Class<?> type, Class<?> other) { return type.isAssignableFrom(other); }
}

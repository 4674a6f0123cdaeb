/*
 * Each method passes one call to the given Class so that reflection goes through one place.
 * Several names lead to the same call: forName and findClass, findField and getDeclaredField, and
 * the three assignability checks.
 */
package net;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;

/**
 * Static forwarders to java.lang.Class for reflection and class resources.
 */
public class ResourceLocator3 {
    public static Class<?> forName(String name) throws ClassNotFoundException { return Class.forName(name); }
    public static Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name); }
    /**
     * Finds public methods only, inherited ones included.
     */
    public static Method getMethod(Class<?> type, String name, Class<?>[] parameterTypes) throws NoSuchMethodException { return type.getMethod(name, parameterTypes); }
    /**
     * getConstructor finds public constructors only.
     */
    public static Constructor<?> findConstructor(Class<?> type, Class<?>[] parameterTypes) throws NoSuchMethodException { return type.getConstructor(parameterTypes); }
    /**
     * getDeclaredField sees fields declared on this type itself, private ones too, but not
     * inherited fields.
     */
    public static Field findField(Class<?> type, String name) throws NoSuchFieldException { return type.getDeclaredField(name); }
    public static Field getDeclaredField(Class<?> type, String name) throws NoSuchFieldException { return type.getDeclaredField(name); }
    public static Field[] getDeclaredFields(Class<?> type) { return type.getDeclaredFields(); }
    public static String getName(Class<?> type) { return type.getName(); }
    /**
     * This gives the simple name without the package, unlike getName's binary name.
     */
    public static String getClassName(Class<?> type) { return type.getSimpleName(); }
    /**
     * The canonical name is null for anonymous and local classes.
     */
    public static String nameOf(Class<?> type) { return type.getCanonicalName(); }
    /**
     * This is null for classes the bootstrap loader loaded.
     */
    public static ClassLoader forClass(Class<?> type) { return type.getClassLoader(); }
    public static URL getResource(Class<?> type, String name) { return type.getResource(name); }
    /**
     * This is true when a value of other can be assigned to type, so the order of the arguments
     * matters.
     */
    public static boolean isAssignable(Class<?> type, Class<?> other) { return type.isAssignableFrom(other); }
    public static boolean isAssignableFrom(Class<?> type, Class<?> other) { return type.isAssignableFrom(other); }
    public static boolean isCompatible(Class<?> type, Class<?> other) { return type.isAssignableFrom(other); }
}

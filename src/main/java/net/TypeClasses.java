/*
 * Returns the Java class that the given data key reports through its getType.
 */
package net;

public class TypeClasses {
    public static Class<?> classOf(DataKey key) { return key.getType(); }
}

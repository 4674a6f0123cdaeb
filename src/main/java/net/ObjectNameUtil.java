/*
 * Static wrappers that forward to a Nameable's isValid and getName.
 */
package net;

public class ObjectNameUtil {

    public static boolean isValid(Nameable nameable) {
        return nameable.isValid();
    }

    public static String getName(Nameable nameable) {
        return nameable.getName();
    }
}

/*
 * Static forwarders to a Curve under other names: getParent calls next, clampValue calls apply,
 * getDefaultValue calls getValue.
 */
package net;

public class KeyHelper {
    public static Curve getParent(Curve attribute) { return attribute.next(); }
    public static String getName(Curve attribute) { return attribute.getName(); }
    public static double clampValue(Curve attribute, double value) { return attribute.apply(value); }
    public static double getDefaultValue(Curve attribute) { return attribute.getValue(); }
}

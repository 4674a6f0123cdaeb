/*
 * True when the method reference has found a target method.
 */
package net;

public class ReflectionAvailability {
    public static boolean exists(MethodRef method) { return method.getTargetMethod() != null; }
}

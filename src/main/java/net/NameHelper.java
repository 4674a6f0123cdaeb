/*
 * Static wrapper that returns a NamedThing's name through its getName.
 */
package net;

public class NameHelper {
    public static String getName(NamedThing thing) {
        return thing.getName();
    }
}

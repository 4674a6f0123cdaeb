/*
 * Static pass-throughs to Registry2 for resolving an integer index and registering a Registry4
 * instance.
 */
package net;

public class StateHelper3 {
    public static int resolveIndex(int n) {
        return Registry2.resolveIndex(n);
    }

    public static void register(Registry4 registry4) {
        Registry2.register(registry4);
    }
}

/*
 * Static access to the first bound entity of a damage source.
 */
package net;

public class HandleHelper {
    public static Entity4 getFirstBound(DamageSource source) {
        return source.getFirstBound();
    }
}

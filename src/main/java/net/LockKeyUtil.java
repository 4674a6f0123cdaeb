/*
 * Gives static access to a LockKey's emptiness and name; getKey returns the name typed as Object.
 */
package net;

public class LockKeyUtil {
    public static boolean isEmpty(LockKey key) { return key.isEmpty(); }
    public static Object getKey(LockKey key) { return key.getLock(); }
}

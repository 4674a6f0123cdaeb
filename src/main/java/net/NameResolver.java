/*
 * Passes an id to IdRemapper.remapId and returns that result unchanged.
 */
package net;

public class NameResolver {
    public static int resolve(int id) {
        return IdRemapper.remapId(id);
    }
}

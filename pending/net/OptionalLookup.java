/*
 * Forwards an integer lookup to IdLookup, by id or by key, and returns its Optional unchanged.
 */
package net;

import java.util.Optional;

public class OptionalLookup {

    public static Optional lookupById(int id) {
        return IdLookup.findById(id);
    }

    public static Optional lookupByKey(int key) {
        return IdLookup.findByKey(key);
    }
}

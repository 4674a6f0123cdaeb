/*
 * A fastutil int-to-int hash map that can copy itself.
 */
package net;

import it.unimi.dsi.fastutil.ints.Int2IntOpenHashMap;

/** A map from ints to ints. */
public class IntIntMap extends Int2IntOpenHashMap {
    public IntIntMap copy() {
        IntIntMap copy = new IntIntMap();
        // putAll copies only entries, so without the next line a missing key would read 0 in the
        // copy.
        copy.putAll(this);
        copy.defaultReturnValue(this.defaultReturnValue());
        return copy;
    }
}

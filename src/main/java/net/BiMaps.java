/*
 * Factory that returns a new, empty Guava HashBiMap as a raw type.
 */
package net;

import com.google.common.collect.HashBiMap;

public class BiMaps {
    public static HashBiMap create() {
        return HashBiMap.create();
    }
}

/*
 * Maps a fixed set of integer ids to replacement ids through a static HashMap filled once when the
 * class loads. remapId looks the id up with the id itself passed as the fallback. Several keys
 * share one target: 1005 through 1008 and 1036 all map to 1003. Some keys map to -1. Each remapId
 * call also runs CacheHolder.init and may install a five-slot Logger2 array in CacheHolder before
 * returning.
 */
package net;

import java.util.HashMap;

public class IdRemapper {
    /**
     * Keyed by the incoming id. This class writes to it only in the static block.
     */
    private static final HashMap<Integer, Integer> idMap = new HashMap<>();

    static {
        // No key repeats in this list. Targets are not one-to-one: 1004 and 1019 never appear as
        // targets, and 1029 maps to 1020.
        ByteSetter.put(idMap, IntegerUtils.boxInt(1003), IntegerUtils.boxInt(1002));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1005), IntegerUtils.boxInt(1003));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1006), IntegerUtils.boxInt(1003));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1007), IntegerUtils.boxInt(1003));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1008), IntegerUtils.boxInt(1003));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1009), IntegerUtils.boxInt(1004));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1010), IntegerUtils.boxInt(1005));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1011), IntegerUtils.boxInt(1006));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1012), IntegerUtils.boxInt(1006));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1013), IntegerUtils.boxInt(1006));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1014), IntegerUtils.boxInt(1006));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1015), IntegerUtils.boxInt(1007));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1016), IntegerUtils.boxInt(1008));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1017), IntegerUtils.boxInt(1008));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1018), IntegerUtils.boxInt(1009));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1019), IntegerUtils.boxInt(1010));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1020), IntegerUtils.boxInt(1011));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1021), IntegerUtils.boxInt(1012));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1022), IntegerUtils.boxInt(1012));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1023), IntegerUtils.boxInt(1013));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1024), IntegerUtils.boxInt(1014));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1025), IntegerUtils.boxInt(1015));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1026), IntegerUtils.boxInt(1016));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1027), IntegerUtils.boxInt(1017));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1028), IntegerUtils.boxInt(1018));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1029), IntegerUtils.boxInt(1020));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1030), IntegerUtils.boxInt(1021));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1031), IntegerUtils.boxInt(1022));
        // Keys 1032 to 1035, 3000 and 3001 map to -1, so callers must allow -1 as a result.
        ByteSetter.put(idMap, IntegerUtils.boxInt(1032), IntegerUtils.boxInt(-1));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1033), IntegerUtils.boxInt(-1));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1034), IntegerUtils.boxInt(-1));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1035), IntegerUtils.boxInt(-1));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1036), IntegerUtils.boxInt(1003));
        ByteSetter.put(idMap, IntegerUtils.boxInt(1037), IntegerUtils.boxInt(1006));
        ByteSetter.put(idMap, IntegerUtils.boxInt(3000), IntegerUtils.boxInt(-1));
        ByteSetter.put(idMap, IntegerUtils.boxInt(3001), IntegerUtils.boxInt(-1));
    }

    public static int remapId(int id) {
        // Runs before the lookup on every call.
        CacheHolder.init();
        // The cast and unbox expect the stored or fallback value to be a non-null Integer.
        int remapped = IntegerUtils.unboxInt((Integer) ByteSetter.get(idMap, IntegerUtils.boxInt(id), IntegerUtils.boxInt(id)));
        // When Logger2 reports no cache, a fresh five-element Logger2 array goes to CacheHolder;
        // the returned id is unaffected.
        if (Logger2.getCache() == null) {
            CacheHolder.setCache(new Logger2[5]);
        }

        return remapped;
    }
}

package net;

import it.unimi.dsi.fastutil.objects.ObjectIterator;
import it.unimi.dsi.fastutil.objects.ObjectSet;

import java.util.Set;
import java.util.stream.Stream;

/**
 * Static pass-throughs exposing a fastutil ObjectSet as an iterator or a stream.
 */
public class FastUtilSets {
    public static ObjectIterator iteratorOf(ObjectSet set) {
        return set.iterator();
    }

    public static Stream streamOf(ObjectSet set) {
        return set.stream();
    }

    /**
     * The iterator of a fastutil set (a map's entry set, for one) held under the plain Set type.
     */
    public static ObjectIterator iterator(Set set) {
        return (ObjectIterator) set.iterator();
    }
}

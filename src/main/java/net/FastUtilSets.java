package net;

import it.unimi.dsi.fastutil.objects.ObjectIterator;
import it.unimi.dsi.fastutil.objects.ObjectSet;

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
}

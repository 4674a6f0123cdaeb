package net;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MapZipper {
    /** Pairs the keys with the values in order, up to the shorter of the two. */
    public static Map zip(Iterable keys, Iterable values) {
        Map map = new LinkedHashMap();
        Iterator keyIterator = keys.iterator();
        Iterator valueIterator = values.iterator();
        while (keyIterator.hasNext() && valueIterator.hasNext()) {
            map.put(keyIterator.next(), valueIterator.next());
        }
        return map;
    }
}

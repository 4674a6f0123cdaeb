package net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Values kept under a key object, such as the id of the request an answer belongs to. */
public class KeyHolder {
    private static final Map<Object, Number> values = new ConcurrentHashMap<>();

    public static Number getTime(Object key) {
        return values.get(key);
    }
}

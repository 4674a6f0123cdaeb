package net;

import java.util.HashMap;
import java.util.Locale;

/**
 * A map from names to values in which the case of a name does not matter: names are kept in lower
 * case.
 */
public class NameMap<V> extends HashMap<String, V> {
    private static String key(Object name) {
        return name instanceof String ? ((String) name).toLowerCase(Locale.ROOT) : null;
    }

    @Override
    public V put(String name, V value) {
        return super.put(key(name), value);
    }

    @Override
    public V get(Object name) {
        return super.get(key(name));
    }

    @Override
    public boolean containsKey(Object name) {
        return super.containsKey(key(name));
    }

    @Override
    public V remove(Object name) {
        return super.remove(key(name));
    }
}

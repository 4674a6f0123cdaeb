package net;

import java.util.HashMap;
import java.util.Map;

/** The named values animation modifiers may use instead of a number; an unknown name is 0. */
public class ValueResolver {
    public static final Map<String, Float> values = new HashMap<>();

    public static float resolve(String name) {
        Float value = values.get(name);
        return value == null ? 0.0F : value;
    }
}

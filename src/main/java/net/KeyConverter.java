package net;

public class KeyConverter {
    /** The number as a long, or null when there is none. */
    public static Long toLong(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : null;
    }
}

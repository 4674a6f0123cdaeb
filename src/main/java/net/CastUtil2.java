package net;

public class CastUtil2 {
    public static <T> T cast(Object value, Class<T> type) {
        // Throws ClassCastException on a mismatch; null passes through unchanged.
        return type.cast(value);
    }
}

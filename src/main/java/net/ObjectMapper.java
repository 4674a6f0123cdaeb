package net;

/**
 * A wire type that also converts a value read under another type to its own class.
 */
public interface ObjectMapper<T> {
    T map(Object value);
}

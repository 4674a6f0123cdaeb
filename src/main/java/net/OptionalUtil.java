/*
 * Forwards to Optional's factories and to a BooleanProperty's value.
 */
package net;

import java.util.Optional;

public class OptionalUtil {
    public static <T> Optional<T> empty() { return Optional.empty(); }
    /**
     * Optional.of throws NullPointerException on a null value.
     */
    public static <T> Optional<T> of(T value) { return Optional.of(value); }
    public static Boolean getValue(BooleanProperty property) { return property.getValue(); }
}

/*
 * Static wrappers over java.util.Optional that take and return raw types, so callers can use them
 * without generics. The class also holds a shared Logger2 array, which is created with length 4 at
 * class load if it is still unset.
 */
package net;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class OptionalHelper2 {
    private static Logger2[] slots;

    public static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }

    /**
     * Throws NoSuchElementException when the Optional is empty.
     */
    public static Object get(Optional optional) {
        return optional.get();
    }

    /**
     * Returns an empty Optional when value is null.
     */
    public static Optional ofNullable(Object value) {
        return Optional.ofNullable(value);
    }

    public static void ifPresent(Optional optional, Consumer consumer) {
        optional.ifPresent(consumer);
    }

    public static Optional empty() {
        return Optional.empty();
    }

    /**
     * Unlike ofNullable, this throws NullPointerException when value is null.
     */
    public static Optional of(Object value) {
        return Optional.of(value);
    }

    public static Optional map(Optional optional, Function mapper) {
        return optional.map(mapper);
    }

    /**
     * Returns other when the Optional is empty. other may itself be null.
     */
    public static Object orElse(Optional optional, Object other) {
        return optional.orElse(other);
    }

    @SuppressWarnings("unchecked")
    public static Object orElseThrow(Optional optional, Supplier exceptionSupplier) {
        // unchecked casts let the supplied exception pass through without a throws clause
        return ((Optional<Object>) optional).orElseThrow((Supplier<RuntimeException>) exceptionSupplier);
    }

    /**
     * Replaces the shared array outright. Any holder of the old reference keeps the old array.
     */
    public static void setSlots(Logger2[] slots) {
        OptionalHelper2.slots = slots;
    }

    public static Logger2[] getSlots() {
        return slots;
    }

    static {
        // This runs once when the class initialises and keeps any array already set.
        if (OptionalHelper2.getSlots() == null) {
            OptionalHelper2.setSlots(new Logger2[4]);
        }
    }
}

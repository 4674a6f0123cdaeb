package net;

import org.checkerframework.checker.nullness.qual.Nullable;

/** Something whose value can be set from outside. */
public interface Settable<T> {
    void set(@Nullable T value);
}

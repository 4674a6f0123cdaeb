package net;

import org.checkerframework.checker.nullness.qual.Nullable;

/** Holds one value; subclasses decide who may set it. */
public abstract class AbstractHolder<T> {
    @Nullable
    private T value;

    @Nullable
    public T get() {
        return this.value;
    }

    protected void set(@Nullable T value) {
        this.value = value;
    }
}

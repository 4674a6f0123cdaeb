package net;

import org.checkerframework.checker.nullness.qual.Nullable;

/**
 * A {@link AbstractHolder} that provides access to the stored data. The
 * value can then be directly set.
 */
public abstract class SettableValue<T> extends AbstractHolder<T> implements Settable<T> {
    @Override
    public final void set(@Nullable T value) {
        super.set(value);
    }
}

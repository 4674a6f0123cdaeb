package net;

import org.checkerframework.checker.nullness.qual.NonNull;

public interface ResourceHolder<T> {
    @NonNull
    T getPrimary();

    @NonNull
    HolderMeta getSecondary();
}

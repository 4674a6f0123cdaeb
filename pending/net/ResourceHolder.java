package net;

import org.checkerframework.checker.nullness.qual.NonNull;

public interface ResourceHolder<T extends ResourceBase> {
    @NonNull
    T getPrimary();

    @NonNull
    HolderMeta getSecondary();
}

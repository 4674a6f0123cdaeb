/*
 * Hands out one shared WeakReference whose referent is null, cast to whatever type the caller asks
 * for. The private constructor always throws, so the class cannot be instantiated.
 */
package net;

import java.lang.ref.WeakReference;

import org.checkerframework.checker.nullness.qual.NonNull;

/**
 * 空弱引用
 */
public final class EmptyWeakReferences {
    private static final @NonNull WeakReference<?> EMPTY =
            new WeakReference<>(null);

    private static final String errorMessage =
            "".intern();

    private EmptyWeakReferences() {
        throw new UnsupportedOperationException(errorMessage);
    }

    /**
     * 获取空弱引用
     */
    @SuppressWarnings("unchecked")
    public static <T> WeakReference<T> empty() {
        return (WeakReference<T>) EMPTY;
    }
}

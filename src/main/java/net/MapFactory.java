/*
 * Functional interface that produces a ConcurrentMap; newHashMap instead returns a fresh HashMap,
 * which is not concurrent.
 */
package net;

import java.util.concurrent.ConcurrentMap;

import org.jetbrains.annotations.NotNull;

@FunctionalInterface
public interface MapFactory {

    @NotNull
    <K, V> ConcurrentMap<K, V> create();

    static <K, V> java.util.HashMap<K, V> newHashMap() {
        return new java.util.HashMap<>();
    }
}

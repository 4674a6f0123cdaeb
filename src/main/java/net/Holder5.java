/*
 * A mutable holder for one value, where get may return null and set accepts null.
 */
package net;

import org.jetbrains.annotations.Nullable;

public interface Holder5<Type> {
    @Nullable
    Type get();

    void set(@Nullable Type type);
}

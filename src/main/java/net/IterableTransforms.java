/*
 * Wraps Guava's Iterables.transform, a lazy view that applies the function on each read.
 */
package net;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

public class IterableTransforms {
    public static <F, T> Iterable<T> transform(Iterable<F> from, Function<? super F, ? extends T> function) { return Iterables.transform(from, function); }
}

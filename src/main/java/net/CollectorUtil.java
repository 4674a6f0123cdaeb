/*
 * Wraps Collectors.toCollection, which gathers a stream's elements into a new collection made by
 * the factory.
 */
package net;

import java.util.Collection;
import java.util.function.Supplier;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public class CollectorUtil {
    public static <T, C extends Collection<T>> Collector<T, ?, C> toCollection(Supplier<C> factory) { return Collectors.toCollection(factory); }
}

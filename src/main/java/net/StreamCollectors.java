/*
 * Static forwarders to the collectors of java.util.stream.Collectors, with the same types and the
 * same results.
 */
package net;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public class StreamCollectors {
    public static <T> Collector<T, ?, List<T>> toList() {
        return Collectors.toList();
    }

    public static <T, C extends Collection<T>> Collector<T, ?, C> toCollection(Supplier<C> factory) {
        return Collectors.toCollection(factory);
    }

    /**
     * The count comes as a Long, and it is 0 for an empty stream.
     */
    public static <T> Collector<T, ?, Long> counting() {
        return Collectors.counting();
    }

    /**
     * The classifier gives each element's key, and downstream reduces each group. For example,
     * groupingBy(String::length, counting()) over "a", "bb", "cc" yields {1=1, 2=2}.
     */
    public static <T, K, A, D> Collector<T, ?, Map<K, D>> groupingBy(Function<? super T, ? extends K> classifier, Collector<? super T, A, D> downstream) {
        return Collectors.groupingBy(classifier, downstream);
    }
}

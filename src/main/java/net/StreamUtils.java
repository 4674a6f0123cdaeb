/*
 * Static forwarders onto java.util.stream: each method applies one Stream operation to its
 * argument and returns the result. Some pairs do the same thing under two names (filterStream and
 * filter, sortStream and sorted, collectStream and collect). The filter, map, sort and distinct
 * forwarders return a new lazy stream. The find, min, collect, forEach and anyMatch forwarders
 * consume the stream they are given, so it can't be used again.
 */
package net;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collector;
import java.util.stream.Stream;

/**
 * Static forwarders to java.util.stream.
 */
public class StreamUtils {
    /**
     * Streams the whole array in index order; an empty array gives an empty stream.
     */
    public static <T> Stream<T> ofArray(T[] array) { return Arrays.stream(array); }
    public static <T> Stream<T> filterStream(Stream<T> stream, Predicate<? super T> predicate) { return stream.filter(predicate); }
    public static <T> Stream<T> filter(Stream<T> stream, Predicate<? super T> predicate) { return stream.filter(predicate); }
    public static <T, R> Stream<R> mapStream(Stream<T> stream, Function<? super T, ? extends R> mapper) { return stream.map(mapper); }
    public static <T> Stream<T> sortStream(Stream<T> stream, Comparator<? super T> comparator) { return stream.sorted(comparator); }
    public static <T> Stream<T> sorted(Stream<T> stream, Comparator<? super T> comparator) { return stream.sorted(comparator); }
    public static <T> Stream<T> distinctStream(Stream<T> stream) { return stream.distinct(); }
    public static <T, A, R> R collectStream(Stream<T> stream, Collector<? super T, A, R> collector) { return stream.collect(collector); }
    public static <T, A, R> R collect(Stream<T> stream, Collector<? super T, A, R> collector) { return stream.collect(collector); }
    /**
     * Empty Optional on an empty stream; a null first element throws NullPointerException.
     */
    public static <T> Optional<T> findFirstOf(Stream<T> stream) { return stream.findFirst(); }
    /**
     * Empty Optional when the stream has no elements.
     */
    public static <T> Optional<T> minOf(Stream<T> stream, Comparator<? super T> comparator) { return stream.min(comparator); }
    public static <T> void forEachStream(Stream<T> stream, Consumer<? super T> action) { stream.forEach(action); }
    /**
     * False on an empty stream; stops at the first element that matches.
     */
    public static <T> boolean anyMatchStream(Stream<T> stream, Predicate<? super T> predicate) { return stream.anyMatch(predicate); }
}

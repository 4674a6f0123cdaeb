/*
 * Raw-typed forwarders onto java.util.stream with no generic parameters, so callers get back
 * Stream or Object and must cast. Counting, collecting and forEach consume the stream passed in.
 */
package net;

import java.util.Comparator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collector;
import java.util.stream.Stream;

public class Streams {
    public static Stream filterStream(Stream stream, Predicate predicate) {
        return stream.filter(predicate);
    }

    public static Stream sortStream(Stream stream, Comparator comparator) {
        return stream.sorted(comparator);
    }

    public static Object collectStream(Stream stream, Collector collector) {
        return stream.collect(collector);
    }

    public static long countStream(Stream stream) {
        return stream.count();
    }

    public static void forEachStream(Stream stream, Consumer consumer) {
        stream.forEach(consumer);
    }
}

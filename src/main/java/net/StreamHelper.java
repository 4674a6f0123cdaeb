package net;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class StreamHelper {
    /**
     * Arrays.asList returns a fixed-size list backed by the array, so setting an element changes
     * the array, and adding or removing throws.
     */
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }

    public static <T, R> Stream<R> mapStream(Stream<T> stream, Function<? super T, ? extends R> mapper) {
        return stream.map(mapper);
    }

    public static <T> Stream<T> filterStream(Stream<T> stream, Predicate<? super T> predicate) {
        return stream.filter(predicate);
    }

    public static void flush(OutputSink stream) {
        stream.flush();
    }
}

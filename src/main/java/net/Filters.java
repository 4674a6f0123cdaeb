/*
 * Gives the standard list collector of java.util.stream.Collectors for stream pipelines.
 */
package net;

import java.util.List;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public class Filters {
    public static <T> Collector<T, ?, List<T>> toList() {
        return Collectors.toList();
    }
}

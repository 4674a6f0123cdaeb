/*
 * Both methods return the same comparator, ordering ascending by the double key through
 * Comparator.comparingDouble.
 */
package net;

import java.util.Comparator;
import java.util.function.ToDoubleFunction;

public class ComparatorUtil {
    public static <T> Comparator<T> comparing(ToDoubleFunction<? super T> key) {
        return Comparator.comparingDouble(key);
    }

    public static <T> Comparator<T> comparingDouble(ToDoubleFunction<? super T> key) {
        return Comparator.comparingDouble(key);
    }
}

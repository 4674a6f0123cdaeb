/*
 * Wraps two Guava Iterators calls: filter lazily skips elements the predicate rejects, and toArray
 * drains the iterator into a typed array.
 */
package net;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;

import java.util.Iterator;

public class IteratorUtils {
    public static <T> Iterator<T> filter(Iterator<T> iterator, Predicate<? super T> predicate) {
        return Iterators.filter(iterator, predicate);
    }

    public static <T> T[] toArray(Iterator<? extends T> iterator, Class<T> type) {
        return Iterators.toArray(iterator, type);
    }
}

/*
 * Forwards to Guava's Iterables.transform, a lazy view that applies the function to each element.
 */
package net;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

public class Transformers {
    public static Iterable transform(Iterable from, Function function) { return Iterables.transform(from, function); }
}

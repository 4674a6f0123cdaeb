/*
 * Applies a Guava predicate to a value and returns its answer.
 */
package net;

import com.google.common.base.Predicate;

public class PredicateUtil {
    public static <T> boolean applyPredicate(Predicate<T> predicate, T value) { return predicate.apply(value); }
}

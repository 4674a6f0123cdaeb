package net;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

/**
 * Wrapper utility for {@code Predicates}.
 */
public class PredicateHelper {

    /**
     * Wraps {@code Predicates.alwaysTrue}.
     *
     * @return predicate that always matches.
     */
    public static Predicate alwaysTrue() {return Predicates.alwaysTrue();}

    /**
     * Wraps {@code Predicates.equalTo}.
     *
     * @param object value to compare with.
     * @return equality predicate.
     */
    public static Predicate equalTo(Object object) {return Predicates.equalTo(object);}

    /**
     * Wraps {@code Predicates.notNull}.
     *
     * @return non-null predicate.
     */
    public static Predicate notNull() {return Predicates.notNull();}

    /**
     * Wraps {@code Predicates.and} for two predicates.
     *
     * @param a first predicate.
     * @param b second predicate.
     * @return combined predicate.
     */
    public static Predicate conjunction(Predicate a, Predicate b) {return Predicates.and(a, b);}

    /**
     * Wraps {@code Predicates.and} for an iterable of predicates.
     *
     * @param iterable predicates to combine.
     * @return combined predicate.
     */
    public static Predicate conjunctionOf(Iterable iterable) {return Predicates.and(iterable);}

    /**
     * Wraps {@code Predicates.and} for an array of predicates.
     *
     * @param predicates predicates to combine.
     * @return combined predicate.
     */
    public static Predicate conjunctionOfArray(Predicate[] predicates) {return Predicates.and(predicates);}

    public static boolean applyPredicate(Predicate predicate, Object value) {
        return predicate.apply(value);
    }

}

package net;

import com.google.common.base.Predicate;

public class PredicateHelper
{
    public static boolean applyPredicate(Predicate predicate, Object value) {
        return predicate.apply(value);
    }
}

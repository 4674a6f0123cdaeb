package net;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.util.Collection;

/**
 * Utility class related to collection views.
 *
 * @see Collections2
 */
public class CollectionViews {
    /**
     * Returns a subset of {@code unfiltered} view whose values satisfy a predicate.
     *
     * @see Collections2#filter(Collection, Predicate)
     * @param unfiltered The unfiltered collection
     * @param pr The check predicate
     * @return The filter collection
     */
    public static Collection filter(Collection unfiltered, Predicate pr) {
        return Collections2.filter(unfiltered, pr);
    }

    /**
     * Returns a view of a collection whose elements are transformed using a {@link Function}
     *
     * @see Collections2#transform(Collection, Function)
     * @param fromCollection The base collection
     * @param fun The transform function
     * @return The transformed collection
     */
    public static Collection transform(Collection fromCollection, Function fun) {
        return Collections2.transform(fromCollection, fun);
    }
}

/*
 * Returns a new, empty ArrayList, typed as a Collection.
 */
package net;

import java.util.ArrayList;
import java.util.Collection;

public class CollectionFactory {
    public static <E> Collection<E> newCollection() { return new ArrayList<>(); }
}

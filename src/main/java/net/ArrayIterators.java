/*
 * Walks the array in index order through a list view backed by it.
 */
package net;

import java.util.Arrays;
import java.util.Iterator;

public class ArrayIterators {
    public static Iterator<Object> iteratorOf(Object[] array) { return Arrays.asList(array).iterator(); }
}

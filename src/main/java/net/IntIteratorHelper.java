/*
 * Returns the next int from a Kotlin IntIterator as a primitive, without boxing.
 */
package net;

import kotlin.collections.IntIterator;

public class IntIteratorHelper {

    public static int nextInt(IntIterator iterator) {
        return iterator.nextInt();
    }
}

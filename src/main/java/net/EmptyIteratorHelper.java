/*
 * Returns an iterator with no elements, typed for whatever element the caller wants.
 */
package net;

import java.util.Collections;
import java.util.Iterator;

public class EmptyIteratorHelper {
    public static <T> Iterator<T> emptyIterator() {
        return Collections.emptyIterator();
    }
}

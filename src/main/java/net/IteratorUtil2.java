/*
 * Raw-typed hasNext and next, the same two calls as IteratorOps.
 */
package net;

import java.util.Iterator;

public class IteratorUtil2 {
    public static boolean hasNext(Iterator iterator) {
        return iterator.hasNext();
    }

    public static Object next(Iterator iterator) {
        return iterator.next();
    }
}

/*
 * Returns the next GridPosition of a PositionIterator by calling its next method.
 */
package net;

public class IteratorBridge {
    public static GridPosition nextElement(PositionIterator iterator) {
        return iterator.next();
    }
}

/*
 * Forwards the index unchanged to Direction.toRawId and returns its Direction.
 */
package net;

public class Facing {
    public static Direction byHorizontalIndex(int index) { return Direction.toRawId(index); }
}

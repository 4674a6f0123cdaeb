/*
 * Immutable pair of an int index and a Slot3, read only through static accessors that take the
 * instance. getSlot returns the same field as getIndex, and getItem the same field as getSource.
 */
package net;

final class IndexedSource2 {
    private final int index;
    private final Slot3 source;

    private IndexedSource2(int index, Slot3 source) {
        this.index = index;
        this.source = source;
    }

    /**
     * Package-visible route to the private constructor; the marker argument is not used.
     */
    IndexedSource2(int index, Slot3 source, SyntheticMarker marker) {
        this(index, source);
    }

    static int getIndex(IndexedSource2 indexed) {
        return indexed.index;
    }

    static Slot3 getSource(IndexedSource2 indexed) {
        return indexed.source;
    }

    static int getSlot(IndexedSource2 indexed) {
        return indexed.index;
    }

    static Slot3 getItem(IndexedSource2 indexed) {
        return indexed.source;
    }
}

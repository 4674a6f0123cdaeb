package net;

/**
 * The tag type of IndexedSource2's package constructor; callers pass null.
 */
final class SyntheticMarker {
    private SyntheticMarker() {
    }
}

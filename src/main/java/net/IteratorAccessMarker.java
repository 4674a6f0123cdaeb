package net;

/** Marks the package constructors of the cartesian product classes; it carries nothing. */
final class IteratorAccessMarker {
}

package net;

/** The element type of FlowGuard's marker array; it carries nothing. */
final class GuardMarker {
}

package net;

class FlowGuard {
    private static GuardMarker[] markers;

    /** A plain array FallbackTypeResolver reads; nothing sets it, so it is null. */
    static GuardMarker[] getMarkers() {
        return markers;
    }
}

/*
 * Static forwarder that draws a DebugOverlay with the given scaled display.
 */
package net;

public class DebugOverlays {
    public static void render(DebugOverlay overlay, ScaledDisplay scaled) { overlay.render(scaled); }
}

/*
 * Static forwarders that draw a PulseOverlay at x, y and tick it.
 */
package net;

public class PulseOverlays {
    public static void render(PulseOverlay overlay, int x, int y) { overlay.renderHud(x, y); }
    public static void tick(PulseOverlay overlay) { overlay.tick(); }
}

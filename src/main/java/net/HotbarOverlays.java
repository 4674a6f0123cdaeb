/*
 * Forwards to the overlay's item-name drawing and passes the scaled display through.
 */
package net;

public class HotbarOverlays {
    public static void renderSelected(HotbarOverlay overlay, ScaledDisplay scaled) { overlay.renderItemName(scaled); }
}

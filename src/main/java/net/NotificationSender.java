package net;

/**
 * Static forwarders onto the stand-in game renderer (GameRenderer): the frame's partial tick, the
 * overlay effect and the flat projection; it draws no world view and no effect pass.
 */
public class NotificationSender {
    public static void setupOverlayRendering(GameRenderer renderer) { renderer.setupOverlayRendering(); }
    /** Sets the renderer to the frame's partial tick for drawing in the world's view; the stand-in renderer has no camera to set up. */
    public static void begin(GameRenderer renderer, float partialTicks, int pass) { renderer.partialTicks = partialTicks; }
    /** Back to the flat projection of the screens after drawing in the world's view. */
    public static void end(GameRenderer renderer) { renderer.setupOverlayRendering(); }
    /** Puts the named overlay effect on the renderer; the stand-in renderer draws no effect pass. */
    public static void send(GameRenderer renderer, ResourceId effect) { renderer.overlayElement = effect; }
}

package net;

public class NotificationSender {
    public static void setupOverlayRendering(GameRenderer renderer) { renderer.setupOverlayRendering(); }
    /** Back to the flat projection of the screens after drawing in the world's view. */
    public static void end(GameRenderer renderer) { renderer.setupOverlayRendering(); }
    /** Puts the named overlay effect on the renderer; the stand-in renderer draws no effect pass. */
    public static void send(GameRenderer renderer, ResourceId effect) { renderer.overlayElement = effect; }
}

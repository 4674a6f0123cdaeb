package net;

public class NotificationSender {
    public static void setupOverlayRendering(GameRenderer renderer) { renderer.setupOverlayRendering(); }
    /** Back to the flat projection of the screens after drawing in the world's view. */
    public static void end(GameRenderer renderer) { renderer.setupOverlayRendering(); }
}

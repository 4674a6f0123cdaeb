/*
 * Static forwarders onto a spectator menu entry: whether it can be used, its name, and drawing its
 * icon.
 */
package net;

public class SceneHelper {
    public static boolean isAvailable(SceneRenderer entry) { return entry.isVisible(); }

    public static ChatComponent getName(SceneRenderer entry) { return entry.createEntry(); }

    public static void render(SceneRenderer entry, float brightness, int opacity) { entry.renderHead(brightness, opacity); }
}

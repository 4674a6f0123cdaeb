/*
 * Checks whether a renderer draws globally by asking the renderer itself.
 */
package net;

public class TileRenderCheck {
    public static boolean hasSpecialRenderer(Renderer renderer) { return renderer.isGlobalRenderer(); }
}

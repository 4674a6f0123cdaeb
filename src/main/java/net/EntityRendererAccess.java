package net;

/** Static forwarders to the renderer of the game view. */
public class EntityRendererAccess {
    public static MapItemRenderer getMapItemRenderer(GameRenderer renderer) {
        return renderer.mapItemRenderer;
    }
}

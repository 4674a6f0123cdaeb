package net;

/** Static forwarders to the map renderer. */
public class MapRendererAccess {
    public static void update(MapItemRenderer renderer, MapData data) {
        renderer.updateMapTexture(data);
    }
}

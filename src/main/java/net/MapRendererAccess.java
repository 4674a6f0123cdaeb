/*
 * Lets callers refill a map's texture or draw it through static calls.
 */
package net;

/** Static forwarders to the map renderer. */
public class MapRendererAccess {
    public static void update(MapItemRenderer renderer, MapData data) {
        renderer.updateMapTexture(data);
    }

    /**
     * Draws only; it does not refill, so update must run first when the pixels change.
     */
    public static void render(MapItemRenderer renderer, MapData data, boolean primaryOnly) {
        renderer.renderMap(data, primaryOnly);
    }
}

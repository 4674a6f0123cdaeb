package net;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Keeps a picture for each map (OverlayRenderer: a 128 by 128 texture filled from the map's
 * pixels), fills it when the map changes and draws it with the map's icons.
 */
public class MapItemRenderer {
    private final Map<MapData, OverlayRenderer> instances = new IdentityHashMap<>();

    public void updateMapTexture(MapData data) {
        this.getInstance(data).fillPixels();
    }

    /** Draws the map over 0 to 128 on x and y; primaryOnly draws only the icons of type 1. */
    public void renderMap(MapData data, boolean primaryOnly) {
        this.getInstance(data).drawMarkers(primaryOnly);
    }

    private OverlayRenderer getInstance(MapData data) {
        return this.instances.computeIfAbsent(data, d -> new OverlayRenderer(null, d));
    }
}

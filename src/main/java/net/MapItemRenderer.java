package net;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Keeps a 128 by 128 texture for each map and fills it from the map's pixels: a pixel byte is a
 * map colour (Item.entries) times four plus its shade (0 to 3).
 */
public class MapItemRenderer {
    private final GuiGraphics client;
    private final Map<MapData, ImageTexture2> textures = new IdentityHashMap<>();

    public MapItemRenderer(GuiGraphics client) {
        this.client = client;
    }

    public void updateMapTexture(MapData data) {
        ImageTexture2 texture = this.textures.get(data);
        if (texture == null) {
            texture = new ImageTexture2(128, 128);
            this.textures.put(data, texture);
            GameAccessor2.getTextureManager(this.client).allocate("map", texture);
        }
        int[] pixels = texture.getPixels();
        for (int i = 0; i < data.data.length; ++i) {
            int value = data.data[i] & 255;
            Item color = Item.entries[value >> 2];
            pixels[i] = color == null ? 0 : color.getMapColor(value & 3);
        }
        texture.upload();
    }
}

/*
 * Static pass-throughs that return the palette, biome, height, light level and sky light
 * components of a ChunkData unchanged, with no checks or defaults.
 */
package net;

public class ChunkDataAccess {

    public static PaletteData getPalette(ChunkData data) {
        return data.palette();
    }

    public static ChatComponent getBiome(ChunkData data) {
        return data.biome();
    }

    public static int getHeight(ChunkData data) {
        return data.height();
    }

    public static int getLightLevel(ChunkData data) {
        return data.lightLevel();
    }

    public static int getSkyLight(ChunkData data) {
        return data.skyLight();
    }
}

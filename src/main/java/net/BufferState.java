package net;

/**
 * What a buffer builder holds at one moment, kept so that it can be put back: the vertex data,
 * its format and the sprite of each quad.
 */
public class BufferState {
    private final int[] rawData;
    private final BufferAllocator format;
    private final Sprite[] sprites;

    public BufferState(int[] rawData, BufferAllocator format, Sprite[] sprites) {
        this.rawData = rawData;
        this.format = format;
        this.sprites = sprites;
    }

    public int[] getRawData() {
        return this.rawData;
    }

    public int getVertexCount() {
        return this.rawData.length / TagListHelper.getTotal(this.format);
    }

    public BufferAllocator getFormat() {
        return this.format;
    }

    public static Sprite[] getSprites(BufferState state) {
        return state.sprites;
    }
}

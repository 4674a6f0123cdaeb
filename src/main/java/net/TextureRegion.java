package net;

/** A region of a texture, in pixels: its size and where it starts. */
public class TextureRegion {
    public final int sizeX;
    public final int sizeY;
    public final int offsetX;
    public final int offsetY;

    public TextureRegion(int sizeX, int sizeY, int offsetX, int offsetY) {
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}

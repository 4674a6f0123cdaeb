package net;

/** Where on its model's texture a named box starts. */
public class TextureOffset {
    public final int x;
    public final int y;

    public TextureOffset(int x, int y) {
        this.x = x;
        this.y = y;
    }
}

package net;

/** Vertex formats under the names the heads-up display and the buffer builder write. */
public class VertexFormats {
    public static final VertexBuffer POSITION_TEX = DrawMode.POSITION_TEX;
    /** The block layout, which a buffer builder starts with. */
    public static final VertexBuffer DEFAULT = DrawMode.BLOCK;
}

package net;

/**
 * The vertex formats of VertexBufferRegistry under the names the draw code writes, and the
 * vertex elements a format is built from.
 */
public class RenderConstants2 {
    public static final VertexBuffer positionFormat = VertexBufferRegistry.positionBuffer;
    public static final VertexBuffer positionColor = VertexBufferRegistry.coloredPositionBuffer;
    public static final VertexBuffer positionTex = VertexBufferRegistry.positionUvBuffer;
    public static final VertexBuffer positionTexFormat = VertexBufferRegistry.positionUvBuffer;
    public static final VertexBuffer POSITION_TEX = VertexBufferRegistry.positionUvBuffer;
    public static final VertexBuffer QUADS = VertexBufferRegistry.positionUvBuffer;
    public static final VertexBuffer positionTexColor = VertexBufferRegistry.positionUvColorBuffer;
    public static final VertexBuffer POSITION_TEX_COLOR = VertexBufferRegistry.positionUvColorBuffer;
    public static final VertexElement position = new VertexElement(0, DataType.FLOAT, Usage.POSITION, 3);
    /** The second and third elements of SparkParticle's format (their only user), which writes texture then colour. */
    public static final VertexElement color = new VertexElement(0, DataType.FLOAT, Usage.UV, 2);
    public static final VertexElement texture = new VertexElement(0, DataType.UBYTE, Usage.COLOR, 4);
    public static final VertexElement lightmap = new VertexElement(1, DataType.SHORT, Usage.UV, 2);
    public static final VertexElement normal = new VertexElement(0, DataType.BYTE, Usage.NORMAL, 3);
    public static final VertexElement padding = new VertexElement(0, DataType.BYTE, Usage.PADDING, 1);
}

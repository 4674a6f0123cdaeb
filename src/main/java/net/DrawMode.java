package net;

/**
 * The vertex formats the draw code begins its batches with, by the elements each vertex holds;
 * they are the formats of VertexBufferRegistry.
 */
public class DrawMode {
    public static final VertexBuffer POSITION = VertexBufferRegistry.positionBuffer;
    public static final VertexBuffer POSITION_COLOR = VertexBufferRegistry.coloredPositionBuffer;
    public static final VertexBuffer POSITION_TEX = VertexBufferRegistry.positionUvBuffer;
    public static final VertexBuffer POSITION_TEX_NORMAL = VertexBufferRegistry.positionUvNormalBuffer;
    /** Position, colour, texture and lightmap: the layout of block geometry. */
    public static final VertexBuffer BLOCK = VertexBufferRegistry.texturedColorBuffer;
    /** Position, colour, texture and normal: the layout of item and block model quads. */
    public static final VertexBuffer QUADS = VertexBufferRegistry.fullVertexBuffer;
    /** Position and colour, for coloured strips. */
    public static final VertexBuffer TRIANGLE_STRIP = VertexBufferRegistry.coloredPositionBuffer;
}

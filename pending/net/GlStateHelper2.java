package net;

import java.nio.ByteBuffer;

/**
 * Static forwarders to the vertex builder, so that a vertex reads as
 * endVertex(color(tex(pos(builder, x, y, z), u, v), r, g, b, a)). Each element call returns the
 * builder for the next one.
 */
public class GlStateHelper2 {
    /** Direction ordinal to 1 (down), 2 (up), 3 (north), 4 (south), 5 (west) or 6 (east). */
    public static final int[] faceIndex = new int[Direction.values().length];

    static {
        faceIndex[Direction.DOWN.ordinal()] = 1;
        faceIndex[Direction.UP.ordinal()] = 2;
        faceIndex[Direction.NORTH.ordinal()] = 3;
        faceIndex[Direction.SOUTH.ordinal()] = 4;
        faceIndex[Direction.WEST.ordinal()] = 5;
        faceIndex[Direction.EAST.ordinal()] = 6;
    }

    public static void begin(BufferBuilder builder, int mode, BufferAllocator format) { builder.begin(mode, format); }
    public static void beginVertices(BufferBuilder builder, int mode, BufferAllocator format) { builder.begin(mode, format); }
    public static void beginShaded(BufferBuilder builder, int mode, BufferAllocator format) { builder.begin(mode, format); }
    public static BufferBuilder pos(BufferBuilder builder, double x, double y, double z) { return builder.vertex(x, y, z); }
    public static BufferBuilder vertex(BufferBuilder builder, double x, double y, double z) { return builder.vertex(x, y, z); }
    public static BufferBuilder vertexAt(BufferBuilder builder, double x, double y, double z) { return builder.vertex(x, y, z); }
    public static BufferBuilder addVertex(BufferBuilder builder, double x, double y, double z) { return builder.vertex(x, y, z); }
    public static BufferBuilder tex(BufferBuilder builder, double u, double v) { return builder.vertex2d(u, v); }
    public static BufferBuilder texCoord(BufferBuilder builder, double u, double v) { return builder.vertex2d(u, v); }
    public static BufferBuilder setUv(BufferBuilder builder, double u, double v) { return builder.vertex2d(u, v); }
    public static BufferBuilder color(BufferBuilder builder, int red, int green, int blue, int alpha) { return builder.colorRgba(red, green, blue, alpha); }
    public static BufferBuilder color(BufferBuilder builder, float red, float green, float blue, float alpha) { return builder.color(red, green, blue, alpha); }
    public static BufferBuilder setColorFloats(BufferBuilder builder, float red, float green, float blue, float alpha) { return builder.color(red, green, blue, alpha); }
    public static BufferBuilder lightmap(BufferBuilder builder, int sky, int block) { return builder.putPair(sky, block); }
    public static BufferBuilder normal(BufferBuilder builder, float x, float y, float z) { return builder.putNormal(x, y, z); }
    public static void endVertex(BufferBuilder builder) { builder.nextVertex(); }
    public static void emit(BufferBuilder builder) { builder.nextVertex(); }
    public static void prepare(BufferBuilder builder) { builder.finish(); }
    public static ByteBuffer getData(BufferBuilder builder) { return builder.getByteBuffer(); }
}

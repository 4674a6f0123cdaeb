/*
 * Static forwarders onto one VertexBuilder, with several names for the same call. The three begin
 * names all reach begin. The four position names all reach vertex, and the three
 * texture-coordinate names all reach vertex2d. endVertex and emit both reach nextVertex. The calls
 * run in the order begin, then the element calls of each vertex followed by endVertex, then
 * prepare and getData. faceIndex is a lookup table filled once when the class loads, with nothing
 * else here reading it.
 */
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
        // Entries start at 1, so any Direction constant other than these six keeps the array's
        // default of 0.
        faceIndex[Direction.DOWN.ordinal()] = 1;
        faceIndex[Direction.UP.ordinal()] = 2;
        faceIndex[Direction.NORTH.ordinal()] = 3;
        faceIndex[Direction.SOUTH.ordinal()] = 4;
        faceIndex[Direction.WEST.ordinal()] = 5;
        faceIndex[Direction.EAST.ordinal()] = 6;
    }

    public static void begin(VertexBuilder builder, int mode, BufferAllocator format) { builder.begin(mode, format); }
    /** A plain vertex format is wrapped in an allocator of that format. */
    public static void begin(VertexBuilder builder, int mode, RenderState3 format) { builder.begin(mode, new BufferAllocator(format)); }
    public static void beginVertices(VertexBuilder builder, int mode, BufferAllocator format) { builder.begin(mode, format); }
    public static void beginShaded(VertexBuilder builder, int mode, BufferAllocator format) { builder.begin(mode, format); }
    public static VertexBuilder pos(VertexBuilder builder, double x, double y, double z) { return builder.vertex(x, y, z); }
    public static VertexBuilder vertex(VertexBuilder builder, double x, double y, double z) { return builder.vertex(x, y, z); }
    public static VertexBuilder vertexAt(VertexBuilder builder, double x, double y, double z) { return builder.vertex(x, y, z); }
    public static VertexBuilder addVertex(VertexBuilder builder, double x, double y, double z) { return builder.vertex(x, y, z); }
    /**
     * u and v are written through vertex2d, the builder's two-value writer, which the other
     * texture names also use.
     */
    public static VertexBuilder tex(VertexBuilder builder, double u, double v) { return builder.vertex2d(u, v); }
    public static VertexBuilder texCoord(VertexBuilder builder, double u, double v) { return builder.vertex2d(u, v); }
    public static VertexBuilder setUv(VertexBuilder builder, double u, double v) { return builder.vertex2d(u, v); }
    /**
     * The overload is chosen by the argument types: int channels go to colorRgba and float
     * channels to color. So color(b, 255, 0, 0, 255) and color(b, 1.0F, 0F, 0F, 1.0F) reach
     * different builder methods.
     */
    public static VertexBuilder color(VertexBuilder builder, int red, int green, int blue, int alpha) { return builder.colorRgba(red, green, blue, alpha); }
    public static VertexBuilder color(VertexBuilder builder, float red, float green, float blue, float alpha) { return builder.color(red, green, blue, alpha); }
    public static VertexBuilder setColorFloats(VertexBuilder builder, float red, float green, float blue, float alpha) { return builder.color(red, green, blue, alpha); }
    /**
     * sky and block are handed to putPair in that order.
     */
    public static VertexBuilder lightmap(VertexBuilder builder, int sky, int block) { return builder.putPair(sky, block); }
    public static VertexBuilder normal(VertexBuilder builder, float x, float y, float z) { return builder.putNormal(x, y, z); }
    public static void endVertex(VertexBuilder builder) { builder.nextVertex(); }
    public static void emit(VertexBuilder builder) { builder.nextVertex(); }
    /**
     * prepare ends the data through finish. getData returns the builder's ByteBuffer as it stands
     * at that moment.
     */
    public static void prepare(VertexBuilder builder) { builder.finish(); }
    public static ByteBuffer getData(VertexBuilder builder) { return builder.getByteBuffer(); }
}

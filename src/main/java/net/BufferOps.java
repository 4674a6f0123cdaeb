/*
 * Wraps the vertex builder calls the scroll bar makes. It calls begin with a mode and format, then
 * pos, tex and color for each vertex, and closes each vertex with endVertex.
 */
package net;

/** Forwarders to the buffer builder, for the scroll bar's quads. */
public class BufferOps {
    public static void begin(VertexBuilder builder, int mode, BufferAllocator format) { builder.begin(mode, format); }
    /**
     * pos, tex and color return the builder, so calls can be chained.
     */
    public static VertexBuilder pos(VertexBuilder builder, double x, double y, double z) { return builder.vertex(x, y, z); }
    /**
     * Sets the texture coordinates through vertex2d.
     */
    public static VertexBuilder tex(VertexBuilder builder, double u, double v) { return builder.vertex2d(u, v); }
    public static VertexBuilder color(VertexBuilder builder, int red, int green, int blue, int alpha) { return builder.colorRgba(red, green, blue, alpha); }
    public static void endVertex(VertexBuilder builder) { builder.nextVertex(); }
}

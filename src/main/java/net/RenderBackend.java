package net;

/**
 * Static forwarders to the shared tessellator: the instance, its vertex builder, and draw,
 * which ends the builder and draws what it holds.
 */
public class RenderBackend {
    public static Tessellator getInstance() { return Tessellator.getInstance(); }
    public static Tessellator getSharedBuffer() { return Tessellator.getInstance(); }
    public static Tessellator getBuffer() { return Tessellator.getInstance(); }
    public static Tessellator getTessellator() { return Tessellator.getInstance(); }
    public static Tessellator instance() { return Tessellator.getInstance(); }
    public static Tessellator acquire() { return Tessellator.getInstance(); }
    public static VertexBuilder getBuffer(SharedBuffer buffer) { return buffer.getBuilder(); }
    public static VertexBuilder buffer(SharedBuffer buffer) { return buffer.getBuilder(); }
    public static VertexBuilder getBuilder(SharedBuffer buffer) { return buffer.getBuilder(); }
    public static VertexBuilder getBufferBuilder(SharedBuffer buffer) { return buffer.getBuilder(); }
    public static void draw(SharedBuffer buffer) { buffer.draw(); }
    public static void releaseBuffer(SharedBuffer buffer) { buffer.draw(); }
    public static void flushBuffer(SharedBuffer buffer) { buffer.draw(); }
    public static void release(SharedBuffer buffer) { buffer.draw(); }
}

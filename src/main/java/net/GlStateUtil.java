/*
 * Static forwarders to Tessellator.getInstance and to a SharedBuffer. getShared returns the same
 * instance typed as a SharedBuffer, and draw and endBuffer both call draw on it.
 */
package net;

/** Forwarders to the shared tessellator. */
public class GlStateUtil {
    public static Tessellator getTessellator() { return Tessellator.getInstance(); }
    public static Tessellator beginBuffer() { return Tessellator.getInstance(); }
    public static SharedBuffer getShared() { return Tessellator.getInstance(); }
    /**
     * getBuffer and bufferOf are the same call, returning the buffer's builder.
     */
    public static VertexBuilder getBuffer(SharedBuffer buffer) { return buffer.getBuilder(); }
    public static VertexBuilder bufferOf(SharedBuffer buffer) { return buffer.getBuilder(); }
    public static void draw(SharedBuffer buffer) { buffer.draw(); }
    public static void endBuffer(SharedBuffer buffer) { buffer.draw(); }
}

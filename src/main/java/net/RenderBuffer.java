package net;

/** A GL vertex buffer object holding the vertices of one layer of a chunk section, in one vertex format. */
public class RenderBuffer {
    private final VertexBuffer format;
    private int glBufferId;

    public RenderBuffer(VertexBuffer format) {
        this.format = format;
        this.glBufferId = GlCapabilityState.genBuffer();
    }

    public void deleteGlBuffers() {
        if (this.glBufferId >= 0) {
            GlCapabilityState.deleteBuffer(this.glBufferId);
            this.glBufferId = -1;
        }
    }
}

package net;

/** A named vertex format of VertexBufferRegistry, built element by element. */
public class VertexBuffer extends BufferAllocator {
    public VertexBuffer(RenderState3 format) {
        super(format);
    }

    public VertexBuffer withTarget(ComponentSource element) {
        this.add(element.getElement());
        return this;
    }

    public BufferAllocator getDimension() {
        return this;
    }
}

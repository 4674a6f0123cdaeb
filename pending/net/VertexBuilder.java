package net;

/**
 * The vertex buffer builder under the name most of its users write; the shared tessellator hands
 * out this one, so it serves both names.
 */
public class VertexBuilder extends BufferBuilder {
    public VertexBuilder(int bufferSize) {
        super(bufferSize);
    }
}

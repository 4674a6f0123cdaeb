package net;

/** One vertex builder for each render layer, which a chunk build task fills. */
public class GlBufferSet {
    private final VertexBuilder[] builders = new VertexBuilder[RenderLayer.values().length];

    public GlBufferSet() {
        for (int i = 0; i < this.builders.length; ++i) {
            this.builders[i] = new VertexBuilder(0x200000);
        }
    }

    public VertexBuilder getByIndex(int index) {
        return this.builders[index];
    }

    public VertexBuilder getByKey(RenderLayer layer) {
        return this.builders[layer.ordinal()];
    }
}

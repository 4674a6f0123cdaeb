package net;

/** One vertex builder for each render layer, which a chunk build task fills. */
public class GlBufferSet {
    private final VertexBuilder[] builders = new VertexBuilder[RenderLayer.values().length];

    public GlBufferSet() {
        for (int i = 0; i < this.builders.length; ++i) {
            // the size the shared Tessellator's builder starts with; a builder grows as it fills
            this.builders[i] = new VertexBuilder(2097152);
        }
    }

    public VertexBuilder getByIndex(int index) {
        return this.builders[index];
    }

    public VertexBuilder getByKey(RenderLayer layer) {
        return this.builders[layer.ordinal()];
    }
}

/*
 * Looks up a vertex builder in a GlBufferSet, either by render layer or by numeric index.
 */
package net;

public class BuilderCacheFacade {
    public static VertexBuilder getByKey(GlBufferSet set, RenderLayer layer) { return set.getByKey(layer); }
    public static VertexBuilder getByIndex(GlBufferSet set, int index) { return set.getByIndex(index); }
}

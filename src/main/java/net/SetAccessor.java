/*
 * Static forwarders onto ChunkOcclusion for marking a visited block and computing visible faces.
 */
package net;

public class SetAccessor {
    public static void putEntry(ChunkOcclusion occlusion, GridPosition pos) { occlusion.markBlockVisited(pos); }
    public static CompatibilityMatrix getSource(ChunkOcclusion occlusion) { return occlusion.computeVisibleFaces(); }
}

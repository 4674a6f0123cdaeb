/*
 * Static helper that returns the grid position held by the given position holder.
 */
package net;

@SuppressWarnings("unused")
public class ChunkViewAccessor {

    public static GridPosition getChunkView(final PositionHolder chunk) {
        return chunk.getPosition();
    }

}

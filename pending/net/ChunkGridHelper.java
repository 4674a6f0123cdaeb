/*
 * Static forwarding methods that look up, update and recenter a ChunkGrid, each making exactly one
 * call on the grid passed in.
 */
package net;

public class ChunkGridHelper {
  public static RenderChunk resolve(ChunkGrid chunkGrid, GridPosition position) {
    return chunkGrid.getChunk(position);
  }

  public static void tick(ChunkGrid chunkGrid) {
    chunkGrid.update();
  }

  public static void move(ChunkGrid chunkGrid, double x, double y) {
    chunkGrid.recenter(x, y);
  }
}

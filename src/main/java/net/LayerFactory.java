/*
 * Builds a RenderChunk by handing the world, render host, grid position and size to a
 * FeatureGenerator.
 */
package net;

public class LayerFactory {
   public static RenderChunk createLayer(FeatureGenerator generator, World world, ChunkRenderHost context, GridPosition position, int size) {
      return generator.generate(world, context, position, size);
   }
}

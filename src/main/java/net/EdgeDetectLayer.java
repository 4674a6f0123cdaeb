/*
 * Marks boundaries: a cell becomes the river id when its classified value differs from any of its
 * four direct neighbours, and -1 otherwise.
 */
package net;

public class EdgeDetectLayer extends Layer {
   public EdgeDetectLayer(long seed, Layer parent) {
      super(seed);
      this.parent = parent;
   }

   @Override
   public int[] getInts(int areaX, int areaY, int width, int height) {
      // Requests a one-cell border on every side, so neighbour reads index into a (width + 2)-wide
      // array.
      int[] parentValues = this.parent.getInts(areaX - 1, areaY - 1, width + 2, height + 2);
      int[] result = IntArrayFactory.<int[]>create(width * height);

      for (int row = 0; row < height; row++) {
         for (int column = 0; column < width; column++) {
            int left = this.toEdgeClass(parentValues[column + 0 + (row + 1) * (width + 2)]);
            int right = this.toEdgeClass(parentValues[column + 2 + (row + 1) * (width + 2)]);
            int top = this.toEdgeClass(parentValues[column + 1 + (row + 0) * (width + 2)]);
            int bottom = this.toEdgeClass(parentValues[column + 1 + (row + 2) * (width + 2)]);
            int center = this.toEdgeClass(parentValues[column + 1 + (row + 1) * (width + 2)]);
            if (center == left && center == top && center == right && center == bottom) {
               result[column + row * width] = -1;
            } else {
               result[column + row * width] = Biome2.RIVER.id;
            }
         }
      }

      return result;
   }

   /**
    * Values 2 and up collapse to 2 or 3 by parity, e.g. 5 gives 3 and 6 gives 2; smaller values
    * pass through.
    */
   private int toEdgeClass(int value) {
      return value >= 2 ? 2 + (value & 1) : value;
   }
}

/*
 * Grows and erodes non-zero regions at their diagonal corners, reading a parent area padded by one
 * cell per side. An empty cell next to a non-zero corner may take a corner's value. A non-zero
 * cell next to an empty corner may become 0. Value 4 is kept in both cases.
 */
package net;

public class EdgeSmoothLayer extends Layer {
   public EdgeSmoothLayer(long seed, Layer parent) {
      super(seed);
      this.parent = parent;
   }

   @Override
   public int[] getInts(int areaX, int areaY, int width, int height) {
      int[] parentValues = this.parent.getInts(areaX - 1, areaY - 1, width + 2, height + 2);
      int[] result = IntArrayFactory.<int[]>create(width * height);

      for (int row = 0; row < height; row++) {
         for (int column = 0; column < width; column++) {
            int topLeft = parentValues[column + 0 + (row + 0) * (width + 2)];
            int topRight = parentValues[column + 2 + (row + 0) * (width + 2)];
            int bottomLeft = parentValues[column + 0 + (row + 2) * (width + 2)];
            int bottomRight = parentValues[column + 2 + (row + 2) * (width + 2)];
            int center = parentValues[column + 1 + (row + 1) * (width + 2)];
            this.initChunkSeed((long)(column + areaX), (long)(row + areaY));
            if (center == 0 && (topLeft != 0 || topRight != 0 || bottomLeft != 0 || bottomRight != 0)) {
               // an empty center may take the value of one of its non-empty corners
               int chance = 1;
               int chosen = 1;
               if (topLeft != 0 && this.nextInt(chance++) == 0) {
                  chosen = topLeft;
               }

               if (topRight != 0 && this.nextInt(chance++) == 0) {
                  chosen = topRight;
               }

               if (bottomLeft != 0 && this.nextInt(chance++) == 0) {
                  chosen = bottomLeft;
               }

               if (bottomRight != 0 && this.nextInt(chance++) == 0) {
                  chosen = bottomRight;
               }

               // The chosen value is adopted with chance 1/3; otherwise the cell stays 0 unless
               // the choice was 4.
               if (this.nextInt(3) == 0) {
                  result[column + row * width] = chosen;
               } else if (chosen == 4) {
                  result[column + row * width] = 4;
               } else {
                  result[column + row * width] = 0;
               }
            } else if (center > 0 && (topLeft == 0 || topRight == 0 || bottomLeft == 0 || bottomRight == 0)) {
               // Erodes with chance 1/5.
               if (this.nextInt(5) == 0) {
                  if (center == 4) {
                     result[column + row * width] = 4;
                  } else {
                     result[column + row * width] = 0;
                  }
               } else {
                  result[column + row * width] = center;
               }
            } else {
               result[column + row * width] = center;
            }
         }
      }

      return result;
   }
}

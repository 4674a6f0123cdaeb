/*
 * Passes a piece list, random source, position and facing to StructureStartBuilder.create and
 * returns its box.
 */
package net;

import java.util.List;
import java.util.Random;

public class FeatureHelper3 {
   public static BoundingBox2 createStructureStart(List list, Random random, int x, int y, int z, Direction direction) {
      return StructureStartBuilder.create(list, random, x, y, z, direction);
   }
}

/*
 * Forwards the pieces, random source, x/y/z position, direction and depth to
 * StructureBuilder.create in the same order, and returns its result.
 */
package net;

import java.util.List;
import java.util.Random;

public class StructureFactory6 {
   public static StructureBuilder createStructure(List pieces, Random random, int x, int y, int z, Direction direction, int depth) {
      return StructureBuilder.create(pieces, random, x, y, z, direction, depth);
   }
}

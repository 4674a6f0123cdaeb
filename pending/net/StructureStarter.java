/*
 * Static forwarder that builds a structure start's bounding box through
 * StairPiece.createBoundingBox.
 */
package net;

import java.util.List;
import java.util.Random;

public class StructureStarter {
   public static BoundingBox2 createStructureStart(List pieces, Random random, int x, int y, int z, Direction facing) {
      return StairPiece.createBoundingBox(pieces, random, x, y, z, facing);
   }
}

/*
 * Forwards component building to a PieceHolder, passing the piece list and Random through
 * unchanged, and returns the holder's bounding box from getState.
 */
package net;

import java.util.List;
import java.util.Random;

public class TickHelper {
   public static void tick(PieceHolder holder, StructureComponent component, List pieces, Random random) {
      holder.buildComponent(component, pieces, random);
   }

   public static BoundingBox2 getState(PieceHolder holder) {
      return holder.getBoundingBox();
   }
}

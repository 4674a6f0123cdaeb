/*
 * Room piece filter that accepts a box with an unreserved eastern opening and builds a HallPiece
 * there.
 */
package net;

import java.util.Random;

class RoomConnector implements RoomPieceFilter {
   private RoomConnector() {
   }

   @Override
   public boolean accepts(BoundingBox box) {
      return box.hasOpening[StackUtil2.getSize(Direction.EAST)] && !box.connections[StackUtil2.getSize(Direction.EAST)].reserved;
   }

   @Override
   public SectionPiece build(Direction dir, BoundingBox box, Random random) {
      // Marks both the box and its east connection reserved, so accepts rejects that connection
      // afterwards.
      box.reserved = true;
      box.connections[StackUtil2.getSize(Direction.EAST)].reserved = true;
      return new HallPiece(dir, box, random);
   }

   RoomConnector(CompilerMarker marker) {
      this();
   }
}

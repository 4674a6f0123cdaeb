package net;

import java.util.Random;

class RoomConnector implements RoomPieceFilter {
   private RoomConnector() {
   }

   @Override
   public boolean matches(BoundingBox box) {
      return box.hasOpening[StackUtil2.getSize(Direction.EAST)] && !box.connections[StackUtil2.getSize(Direction.EAST)].claimed;
   }

   @Override
   public SectionPiece create(Direction dir, BoundingBox box, Random random) {
      box.claimed = true;
      box.connections[StackUtil2.getSize(Direction.EAST)].claimed = true;
      return new HallPiece(dir, box, random);
   }

   RoomConnector(CompilerMarker marker) {
      this();
   }
}

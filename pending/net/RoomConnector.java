package net;

import java.util.Random;

class RoomConnector implements RoomPieceFilter {
   private RoomConnector() {
   }

   @Override
   public boolean matches(BoundingBox box) {
      return box.hasOpening[StackUtil2.getSize(Direction.EAST)] && !box.connections[StackUtil2.getSize(Direction.EAST)].reserved;
   }

   @Override
   public SectionPiece create(Direction dir, BoundingBox box, Random random) {
      box.reserved = true;
      box.connections[StackUtil2.getSize(Direction.EAST)].reserved = true;
      return new HallPiece(dir, box, random);
   }

   RoomConnector(CompilerMarker marker) {
      this();
   }
}

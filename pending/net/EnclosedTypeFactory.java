/*
 * Room filter and builder for fully closed rooms: it accepts only rooms with no opening to the
 * west, east, north, south or above, then reserves the chosen room and builds an EnclosedRoomPiece
 * in it.
 */
package net;

import java.util.Random;

class EnclosedTypeFactory implements RoomPieceFilter {
   private EnclosedTypeFactory() {
   }

   @Override
   public boolean accepts(BoundingBox room) {
      // The downward opening is not checked, so a room that is open only below still passes.
      return !room.hasOpening[DirectionHelper.getIndex(Direction.WEST)] && !room.hasOpening[DirectionHelper.getIndex(Direction.EAST)] && !room.hasOpening[DirectionHelper.getIndex(Direction.NORTH)] && !room.hasOpening[DirectionHelper.getIndex(Direction.SOUTH)] && !room.hasOpening[DirectionHelper.getIndex(Direction.UP)];
   }

   @Override
   public SectionPiece build(Direction direction, BoundingBox room, Random random) {
      room.reserved = true;
      return new EnclosedRoomPiece(direction, room, random);
   }

   /**
    * The switch-map argument is ignored; this constructor just runs the private one.
    */
   EnclosedTypeFactory(DirectionSwitchMap5 switchMap) {
      this();
   }
}

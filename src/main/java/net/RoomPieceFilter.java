package net;

import java.util.Random;

/** A kind of room of the sunken building: whether a grid room can take it, and the piece it builds there. */
interface RoomPieceFilter {
    boolean accepts(BoundingBox room);

    SectionPiece build(Direction facing, BoundingBox room, Random random);
}

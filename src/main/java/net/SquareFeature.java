package net;

import java.util.Random;

/**
 * Claims a two-by-two block of boxes, anchored at the given box, for one two-floor room.
 */
class SquareFeature implements RoomPieceFilter {

    private SquareFeature() {}

    @Override
    public boolean accepts(BoundingBox boundingbox) {
        // Needs this box, its east and upper neighbours and the east neighbour's upper one to be free
        if (boundingbox.open[DirectionHelper.getSize(Direction.EAST)] && !boundingbox.neighbors[DirectionHelper.getSize(Direction.EAST)].reserved && boundingbox.open[DirectionHelper.getSize(Direction.UP)] && !boundingbox.neighbors[DirectionHelper.getSize(Direction.UP)].reserved) {
            // Read only after the east side is known to be open.
            BoundingBox other = boundingbox.neighbors[DirectionHelper.getSize(Direction.EAST)];
            return other.open[DirectionHelper.getSize(Direction.UP)] && !other.neighbors[DirectionHelper.getSize(Direction.UP)].reserved;
        }
        return false;
    }

    @Override
    public SectionPiece build(Direction direction, BoundingBox boundingbox, Random random) {
        // Marks exactly the four boxes accepts checked, so later pieces cannot reuse them.
        boundingbox.reserved = true;
        boundingbox.neighbors[DirectionHelper.getSize(Direction.EAST)].reserved = true;
        boundingbox.neighbors[DirectionHelper.getSize(Direction.UP)].reserved = true;
        boundingbox.neighbors[DirectionHelper.getSize(Direction.EAST)].neighbors[DirectionHelper.getSize(Direction.UP)].reserved = true;
        return new TwoFloorRoomPiece(direction, boundingbox, random);
    }

    SquareFeature(RoomFilterAccess access) {
        this();
    }

}

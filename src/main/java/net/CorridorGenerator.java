package net;

import java.util.Random;

class CorridorGenerator implements RoomPieceFilter {

    private CorridorGenerator() {
    }

    @Override
    public boolean accepts(BoundingBox cell) {
        return cell.open[DirectionHelper.getSize(Direction.NORTH)] && !cell.neighbors[DirectionHelper.getSize(Direction.NORTH)].reserved;
    }

    @Override
    public SectionPiece build(Direction direction, BoundingBox cell, Random random) {
        BoundingBox cell2 = cell;
        // If the north side is closed or already reserved, the corridor starts from the south
        // neighbour instead.
        if (!cell.open[DirectionHelper.getSize(Direction.NORTH)] || cell.neighbors[DirectionHelper.getSize(Direction.NORTH)].reserved) {
            cell2 = cell.neighbors[DirectionHelper.getSize(Direction.SOUTH)];
        }
        cell2.reserved = true;
        // Both corridor cells are marked reserved, so accepts rejects a cell whose north neighbour
        // is either of them.
        cell2.neighbors[DirectionHelper.getSize(Direction.NORTH)].reserved = true;
        return new NarrowHallPiece(direction, cell2, random);
    }

    CorridorGenerator(CompilerMarker marker) {
        this();
    }
}

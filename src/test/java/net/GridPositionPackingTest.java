package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GridPositionPackingTest {
    /** A position sent over the wire as one long comes back whole, negative coordinates too. */
    @Test
    void packedPositionUnpacksToTheSameCoordinates() {
        GridPosition[] positions = {new GridPosition(-30000000, 0, 29999999), new GridPosition(12, -2048, -7), new GridPosition(-1, 2047, -1), new GridPosition(7, -1, -1), new GridPosition(-7, 0, 0)};
        for (GridPosition pos : positions) {
            GridPosition back = GridPosition.fromLong(pos.toLong());
            assertEquals(pos.getX(), back.getX());
            assertEquals(pos.getY(), back.getY());
            assertEquals(pos.getZ(), back.getZ());
        }
    }

    /** Moving by a face steps along that face's axis; a negative distance goes the opposite way. */
    @Test
    void moveStepsAlongTheFace() {
        GridPosition pos = new GridPosition(5, 64, -3);
        GridPosition east = pos.move(Direction.EAST, 2);
        GridPosition below = pos.move(Direction.UP, -3);
        GridPosition north = pos.move(Direction.NORTH);
        assertEquals(7, east.getX());
        assertEquals(64, east.getY());
        assertEquals(61, below.getY());
        assertEquals(63, pos.move(Direction.UP, -1).getY());
        assertEquals(-4, north.getZ());
        assertEquals(5, north.getX());
    }
}

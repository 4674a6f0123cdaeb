package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Walking a box of blocks: every position once, x fastest, then y, then z, whichever corners are given. */
class BlockBoxIterationTest {
    private static List<String> walk(Iterable<? extends GridPosition> box) {
        List<String> seen = new ArrayList<>();
        for (GridPosition pos : box) {
            seen.add(pos.getX() + " " + pos.getY() + " " + pos.getZ());
            if (seen.size() > 100) {
                break;
            }
        }
        return seen;
    }

    private static final List<String> BOX = List.of("4 10 -2", "5 10 -2", "4 11 -2", "5 11 -2", "4 10 -1", "5 10 -1", "4 11 -1", "5 11 -1");

    @Test
    void boxOfNewPositionsVisitsEachOnce() {
        assertEquals(BOX, walk(GridPosition.iterateBetween(new GridPosition(5, 10, -1), new GridPosition(4, 11, -2))));
        assertEquals(BOX, walk(GridPosition.iterateBetween(new GridPosition(4, 11, -2), new GridPosition(5, 10, -1))));
        assertEquals(List.of("7 7 7"), walk(GridPosition.iterateBetween(new GridPosition(7, 7, 7), new GridPosition(7, 7, 7))));
    }
}

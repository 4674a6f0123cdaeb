package net;

import java.util.ArrayList;
import java.util.List;

public class GridPositionHelper {
    public static GridPosition offset(GridPosition pos, int dx, int dy, int dz) { return pos.offset(dx, dy, dz); }

    /** Every position in the box between the two corners, each as its own MutableGridPosition. */
    public static Iterable<MutableGridPosition> between(GridPosition from, GridPosition to) {
        List<MutableGridPosition> positions = new ArrayList<>();
        for (GridPosition pos : GridPosition.iterateBetween(from, to)) {
            positions.add(new MutableGridPosition(pos.getX(), pos.getY(), pos.getZ()));
        }
        return positions;
    }
}

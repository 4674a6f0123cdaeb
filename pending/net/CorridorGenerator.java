package net;

import java.util.Random;

class CorridorGenerator implements FeatureRule {

    private CorridorGenerator() {
    }

    @Override
    public boolean canPlace(Cell cell) {
        return cell.open[DirectionHelper.getSize(Direction.NORTH)] && !cell.neighbors[DirectionHelper.getSize(Direction.NORTH)].visited;
    }

    @Override
    public MazeRoom generate(Direction direction, Cell cell, Random random) {
        Cell cell2 = cell;
        // If the north side is closed or already visited, the corridor starts from the south
        // neighbour instead.
        if (!cell.open[DirectionHelper.getSize(Direction.NORTH)] || cell.neighbors[DirectionHelper.getSize(Direction.NORTH)].visited) {
            cell2 = cell.neighbors[DirectionHelper.getSize(Direction.SOUTH)];
        }
        cell2.visited = true;
        // Both corridor cells are marked visited, so canPlace rejects a cell whose north neighbour
        // is either of them.
        cell2.neighbors[DirectionHelper.getSize(Direction.NORTH)].visited = true;
        return new MazeCorridor(direction, cell2, random);
    }

    CorridorGenerator(CompilerMarker marker) {
        this();
    }
}

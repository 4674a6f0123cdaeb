/*
 * Builds a two-storey corridor block over two cells of a section grid: the cell in pieceData
 * (local z 0..7) and its north neighbor (z 8..15), each with the cell above it. addParts reads the
 * open faces of these four cells and whether any cell sits two levels up. It then places facades,
 * roofs, the perimeter walls and a central pillar. Doorways are carved only after the walls, so
 * the wall fills cannot seal them again.
 */
package net;

import java.util.Random;

public class CorridorPiece2 extends SectionPiece {
    public CorridorPiece2() {
    }

    public CorridorPiece2(Direction facing, BoundingBox corridor, Random random) {
        super(1, facing, corridor, 1, 2, 2);
    }

    @Override
    public boolean addParts(World world, Random random, BoundingBox2 box) {
        // All four cells are dereferenced without null checks, so addParts requires the north
        // neighbor and both cells directly above to exist. Only the cells two levels up may be
        // absent.
        BoundingBox neighbor = this.pieceData.neighbors[StackUtil2.getSize(Direction.NORTH)];
        BoundingBox corridor = this.pieceData;
        BoundingBox neighborAbove = neighbor.neighbors[StackUtil2.getSize(Direction.UP)];
        BoundingBox corridorAbove = corridor.neighbors[StackUtil2.getSize(Direction.UP)];

        // Integer division makes this true only from depth 25 on: depth 24 gives 0 and skips the
        // facades, while depth 25 gives 1. Each facade is told whether its own cell is open
        // downward, at z offset 8 for the neighbor and 0 for this cell.
        if (this.pieceData.depth / 25 > 0) {
            this.placeFacade(world, box, 0, 8, neighbor.openings[StackUtil2.getSize(Direction.DOWN)]);
            this.placeFacade(world, box, 0, 0, corridor.openings[StackUtil2.getSize(Direction.DOWN)]);
        }

        // Each half gets its y 8 roof only when no cell is stacked above its upper storey. The
        // halves are checked separately, so one can be roofed while the other is not.
        if (corridorAbove.neighbors[StackUtil2.getSize(Direction.UP)] == null) {
            fillBoundingBox(world, box, 1, 8, 1, 6, 8, 7, this.primaryBlock);
        }

        if (neighborAbove.neighbors[StackUtil2.getSize(Direction.UP)] == null) {
            fillBoundingBox(world, box, 1, 8, 8, 6, 8, 14, this.primaryBlock);
        }

        int y;

        // Builds the outer shell at x 0 and 7 along the full length plus the end walls at z 0 and
        // 15. Rows 2 and 6 switch to primaryBlock, giving one band per storey.
        for (y = 1; y <= 7; ++y) {
            BlockState2 wallBlock = CorridorPiece2.secondaryBlock;

            if (y == 2 || y == 6) {
                wallBlock = this.primaryBlock;
            }

            this.fillWithBlocks(world, box, 0, y, 0, 0, y, 15, wallBlock, wallBlock, false);
            this.fillWithBlocks(world, box, 7, y, 0, 7, y, 15, wallBlock, wallBlock, false);
            this.fillWithBlocks(world, box, 1, y, 0, 6, y, 0, wallBlock, wallBlock, false);
            this.fillWithBlocks(world, box, 1, y, 15, 6, y, 15, wallBlock, wallBlock, false);
        }

        // Places a 2x2 pillar at x 3..4, z 7..8, straddling the seam between the two cells, with
        // carpetBlock at the same heights as the wall bands.
        for (y = 1; y <= 7; ++y) {
            BlockState2 pillarBlock = CorridorPiece2.tertiaryBlock;

            if (y == 2 || y == 6) {
                pillarBlock = this.carpetBlock;
            }

            this.fillWithBlocks(world, box, 3, y, 7, 4, y, 8, pillarBlock, pillarBlock, false);
        }

        // Each doorway is 2 wide and 2 tall: y 1..2 on the lower storey and y 5..6 on the upper.
        // This cell's faces are at z 0 (south) or z 3..4 (east and west), and the neighbor's at z
        // 15 or z 11..12.
        if (corridor.openings[StackUtil2.getSize(Direction.SOUTH)]) {
            this.clearArea(world, box, 3, 1, 0, 4, 2, 0, false);
        }

        if (corridor.openings[StackUtil2.getSize(Direction.EAST)]) {
            this.clearArea(world, box, 7, 1, 3, 7, 2, 4, false);
        }

        if (corridor.openings[StackUtil2.getSize(Direction.WEST)]) {
            this.clearArea(world, box, 0, 1, 3, 0, 2, 4, false);
        }

        if (neighbor.openings[StackUtil2.getSize(Direction.NORTH)]) {
            this.clearArea(world, box, 3, 1, 15, 4, 2, 15, false);
        }

        if (neighbor.openings[StackUtil2.getSize(Direction.WEST)]) {
            this.clearArea(world, box, 0, 1, 11, 0, 2, 12, false);
        }

        if (neighbor.openings[StackUtil2.getSize(Direction.EAST)]) {
            this.clearArea(world, box, 7, 1, 11, 7, 2, 12, false);
        }

        if (corridorAbove.openings[StackUtil2.getSize(Direction.SOUTH)]) {
            this.clearArea(world, box, 3, 5, 0, 4, 6, 0, false);
        }

        // An upper east or west doorway also gets a y 4 ledge over z 2..5 just inside the wall,
        // held by columns at y 1..3 on its two ends.
        if (corridorAbove.openings[StackUtil2.getSize(Direction.EAST)]) {
            this.clearArea(world, box, 7, 5, 3, 7, 6, 4, false);
            this.fillWithBlocks(world, box, 5, 4, 2, 6, 4, 5, CorridorPiece2.secondaryBlock, CorridorPiece2.secondaryBlock, false);
            this.fillWithBlocks(world, box, 6, 1, 2, 6, 3, 2, CorridorPiece2.secondaryBlock, CorridorPiece2.secondaryBlock, false);
            this.fillWithBlocks(world, box, 6, 1, 5, 6, 3, 5, CorridorPiece2.secondaryBlock, CorridorPiece2.secondaryBlock, false);
        }

        if (corridorAbove.openings[StackUtil2.getSize(Direction.WEST)]) {
            this.clearArea(world, box, 0, 5, 3, 0, 6, 4, false);
            this.fillWithBlocks(world, box, 1, 4, 2, 2, 4, 5, CorridorPiece2.secondaryBlock, CorridorPiece2.secondaryBlock, false);
            this.fillWithBlocks(world, box, 1, 1, 2, 1, 3, 2, CorridorPiece2.secondaryBlock, CorridorPiece2.secondaryBlock, false);
            this.fillWithBlocks(world, box, 1, 1, 5, 1, 3, 5, CorridorPiece2.secondaryBlock, CorridorPiece2.secondaryBlock, false);
        }

        if (neighborAbove.openings[StackUtil2.getSize(Direction.NORTH)]) {
            this.clearArea(world, box, 3, 5, 15, 4, 6, 15, false);
        }

        // Repeats the ledge and columns for the neighbor, shifted to z 10..13 to frame its
        // doorways at z 11..12.
        if (neighborAbove.openings[StackUtil2.getSize(Direction.WEST)]) {
            this.clearArea(world, box, 0, 5, 11, 0, 6, 12, false);
            this.fillWithBlocks(world, box, 1, 4, 10, 2, 4, 13, CorridorPiece2.secondaryBlock, CorridorPiece2.secondaryBlock, false);
            this.fillWithBlocks(world, box, 1, 1, 10, 1, 3, 10, CorridorPiece2.secondaryBlock, CorridorPiece2.secondaryBlock, false);
            this.fillWithBlocks(world, box, 1, 1, 13, 1, 3, 13, CorridorPiece2.secondaryBlock, CorridorPiece2.secondaryBlock, false);
        }

        if (neighborAbove.openings[StackUtil2.getSize(Direction.EAST)]) {
            this.clearArea(world, box, 7, 5, 11, 7, 6, 12, false);
            this.fillWithBlocks(world, box, 5, 4, 10, 6, 4, 13, CorridorPiece2.secondaryBlock, CorridorPiece2.secondaryBlock, false);
            this.fillWithBlocks(world, box, 6, 1, 10, 6, 3, 10, CorridorPiece2.secondaryBlock, CorridorPiece2.secondaryBlock, false);
            this.fillWithBlocks(world, box, 6, 1, 13, 6, 3, 13, CorridorPiece2.secondaryBlock, CorridorPiece2.secondaryBlock, false);
        }

        return true;
    }
}

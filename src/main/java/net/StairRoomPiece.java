/*
 * Builds one grid cell as two stacked storeys joined by a partial floor at y 4. The walls depend
 * on which faces of each storey's cell are open. addParts reads the lower cell from pieceData and
 * the upper one from its UP neighbor, then runs the same wall routine twice, switching the cell
 * whose openings it reads between passes.
 */
package net;

import java.util.Random;

public class StairRoomPiece extends SectionPiece {
    public StairRoomPiece() {
    }

    public StairRoomPiece(Direction facing, BoundingBox stairRoom, Random random) {
        super(1, facing, stairRoom, 1, 2, 1);
    }

    @Override
    public boolean addParts(World world, Random random, BoundingBox2 box) {
        // A facade is placed only from depth 25 on: depth/25 is 0 for depth 24 and 1 for depth 25.
        if (this.pieceData.depth / 25 > 0) {
            this.placeFacade(world, box, 0, 0, this.pieceData.openings[StackUtil2.getSize(Direction.DOWN)]);
        }

        // The cell above is dereferenced without a null check, so it must exist. Only the cell two
        // levels up may be missing, and then a roof is laid at y 8 over x, z 1..6.
        BoundingBox neighborAbove = this.pieceData.neighbors[StackUtil2.getSize(Direction.UP)];

        if (neighborAbove.neighbors[StackUtil2.getSize(Direction.UP)] == null) {
            fillBoundingBox(world, box, 1, 8, 1, 6, 8, 6, this.primaryBlock);
        }

        // Builds the partial y 4 floor. It is a rim on all four edges plus a three-block L near
        // each corner that leaves a cell such as (1, 1) unfilled. The strips at x 3..4 and z 3..4
        // stay open.
        this.fillWithBlocks(world, box, 0, 4, 0, 0, 4, 7, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 7, 4, 0, 7, 4, 7, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 1, 4, 0, 6, 4, 0, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 1, 4, 7, 6, 4, 7, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 2, 4, 1, 2, 4, 2, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 1, 4, 2, 1, 4, 2, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 5, 4, 1, 5, 4, 2, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 6, 4, 2, 6, 4, 2, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 2, 4, 5, 2, 4, 6, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 1, 4, 5, 1, 4, 5, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 5, 4, 5, 5, 4, 6, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 6, 4, 5, 6, 4, 5, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
        BoundingBox stairRoom = this.pieceData;

        // Lower storey first, then the one above
        for (int y = 1; y <= 5; y += 4) {
            // y takes 1, then 5. Each pass builds four walls from y to y+2, with edge selecting
            // the wall plane, 0 or 7.
            int edge = 0;

            // An open face gets posts at 2 and 5 and a lintel over 3..4 at y+2, leaving a 2-wide,
            // 2-tall gap. A closed face is solid secondaryBlock with a primaryBlock band at y+1.
            if (stairRoom.openings[StackUtil2.getSize(Direction.SOUTH)]) {
                this.fillWithBlocks(world, box, 2, y, edge, 2, y + 2, edge, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
                this.fillWithBlocks(world, box, 5, y, edge, 5, y + 2, edge, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
                this.fillWithBlocks(world, box, 3, y + 2, edge, 4, y + 2, edge, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
            } else {
                this.fillWithBlocks(world, box, 0, y, edge, 7, y + 2, edge, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
                this.fillWithBlocks(world, box, 0, y + 1, edge, 7, y + 1, edge, this.primaryBlock, this.primaryBlock, false);
            }

            edge = 7;

            if (stairRoom.openings[StackUtil2.getSize(Direction.NORTH)]) {
                this.fillWithBlocks(world, box, 2, y, edge, 2, y + 2, edge, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
                this.fillWithBlocks(world, box, 5, y, edge, 5, y + 2, edge, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
                this.fillWithBlocks(world, box, 3, y + 2, edge, 4, y + 2, edge, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
            } else {
                this.fillWithBlocks(world, box, 0, y, edge, 7, y + 2, edge, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
                this.fillWithBlocks(world, box, 0, y + 1, edge, 7, y + 1, edge, this.primaryBlock, this.primaryBlock, false);
            }

            edge = 0;

            // West and east use the same two patterns, with x fixed at edge and z varying.
            if (stairRoom.openings[StackUtil2.getSize(Direction.WEST)]) {
                this.fillWithBlocks(world, box, edge, y, 2, edge, y + 2, 2, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
                this.fillWithBlocks(world, box, edge, y, 5, edge, y + 2, 5, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
                this.fillWithBlocks(world, box, edge, y + 2, 3, edge, y + 2, 4, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
            } else {
                this.fillWithBlocks(world, box, edge, y, 0, edge, y + 2, 7, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
                this.fillWithBlocks(world, box, edge, y + 1, 0, edge, y + 1, 7, this.primaryBlock, this.primaryBlock, false);
            }

            edge = 7;

            if (stairRoom.openings[StackUtil2.getSize(Direction.EAST)]) {
                this.fillWithBlocks(world, box, edge, y, 2, edge, y + 2, 2, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
                this.fillWithBlocks(world, box, edge, y, 5, edge, y + 2, 5, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
                this.fillWithBlocks(world, box, edge, y + 2, 3, edge, y + 2, 4, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
            } else {
                this.fillWithBlocks(world, box, edge, y, 0, edge, y + 2, 7, StairRoomPiece.secondaryBlock, StairRoomPiece.secondaryBlock, false);
                this.fillWithBlocks(world, box, edge, y + 1, 0, edge, y + 1, 7, this.primaryBlock, this.primaryBlock, false);
            }

            // The second pass reads its openings from neighborAbove instead of this cell.
            stairRoom = neighborAbove;
        }

        return true;
    }
}

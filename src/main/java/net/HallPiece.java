/*
 * Builds a hall two grid cells wide from this piece's room data and that of the room to its east,
 * which fills local x 8 to 15. Generation lays floors when above the bottom layer, caps ceilings
 * where no room sits above, draws banded perimeter walls and a central block, then carves doorways
 * where either room records an opening. Doorways are carved last so that the wall fills do not
 * close them again.
 */
package net;

import java.util.Random;

public class HallPiece extends SectionPiece {
    public HallPiece() {
    }

    /**
     * Depth 1 and cell sizes 2, 1, 1 give a local box from 0,0,0 to 15,3,7 when facing north or
     * south.
     */
    public HallPiece(final Direction facing, final BoundingBox room, final Random random) {
        super(1, facing, room, 2, 1, 1);
    }

    @Override
    public boolean generate(final World world, final Random random, final BoundingBox2 box) {
        // The east neighbour's fields are read below without a null check, so it must be set
        // whenever generate runs.
        final BoundingBox eastRoom = this.pieceData.neighbors[StackUtil2.getSize(Direction.EAST)];
        final BoundingBox room = this.pieceData;
        // index / 25 is the layer. On layer 0 no floor is laid; on higher layers each half gets a
        // floor whose pattern follows that room's DOWN opening flag.
        if (this.pieceData.index / 25 > 0) {
            this.placeFacade(world, box, 8, 0, eastRoom.openings[StackUtil2.getSize(Direction.DOWN)]);
            this.placeFacade(world, box, 0, 0, room.openings[StackUtil2.getSize(Direction.DOWN)]);
        }
        // Only when no room sits above is the y=4 layer over x 1 to 7 filled, and only where air
        // was found.
        if (room.neighbors[StackUtil2.getSize(Direction.UP)] == null) {
            this.replaceAirBlocks(world, box, 1, 4, 1, 7, 4, 6, SectionPiece.primaryBlock);
        }
        if (eastRoom.neighbors[StackUtil2.getSize(Direction.UP)] == null) {
            this.replaceAirBlocks(world, box, 8, 4, 1, 14, 4, 6, SectionPiece.primaryBlock);
        }
        // Perimeter walls in three bands along x 0, x 15, z 0 and z 7: secondary at y 1 and 3,
        // primary at y 2.
        this.fillWithBlocks(world, box, 0, 3, 0, 0, 3, 7, SectionPiece.secondaryBlock, SectionPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 15, 3, 0, 15, 3, 7, SectionPiece.secondaryBlock, SectionPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 1, 3, 0, 15, 3, 0, SectionPiece.secondaryBlock, SectionPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 1, 3, 7, 14, 3, 7, SectionPiece.secondaryBlock, SectionPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 0, 2, 0, 0, 2, 7, SectionPiece.primaryBlock, SectionPiece.primaryBlock, false);
        this.fillWithBlocks(world, box, 15, 2, 0, 15, 2, 7, SectionPiece.primaryBlock, SectionPiece.primaryBlock, false);
        this.fillWithBlocks(world, box, 1, 2, 0, 15, 2, 0, SectionPiece.primaryBlock, SectionPiece.primaryBlock, false);
        this.fillWithBlocks(world, box, 1, 2, 7, 14, 2, 7, SectionPiece.primaryBlock, SectionPiece.primaryBlock, false);
        this.fillWithBlocks(world, box, 0, 1, 0, 0, 1, 7, SectionPiece.secondaryBlock, SectionPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 15, 1, 0, 15, 1, 7, SectionPiece.secondaryBlock, SectionPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 1, 1, 0, 15, 1, 0, SectionPiece.secondaryBlock, SectionPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 1, 1, 7, 14, 1, 7, SectionPiece.secondaryBlock, SectionPiece.secondaryBlock, false);
        // A central mass at x 5 to 10, z 0 to 4 with a primary middle band at x 6 to 9, z 0 to 3;
        // the carpets then replace two of that band's blocks.
        this.fillWithBlocks(world, box, 5, 1, 0, 10, 1, 4, SectionPiece.secondaryBlock, SectionPiece.secondaryBlock, false);
        this.fillWithBlocks(world, box, 6, 2, 0, 9, 2, 3, SectionPiece.primaryBlock, SectionPiece.primaryBlock, false);
        this.fillWithBlocks(world, box, 5, 3, 0, 10, 3, 4, SectionPiece.secondaryBlock, SectionPiece.secondaryBlock, false);
        this.setBlockState(world, SectionPiece.carpetBlock, 6, 2, 3, box);
        this.setBlockState(world, SectionPiece.carpetBlock, 9, 2, 3, box);
        // Each doorway is 2 wide and 2 tall at y 1 to 2, cut with the flag false so every position
        // is cleared whatever its material.
        if (room.openings[StackUtil2.getSize(Direction.SOUTH)]) {
            this.fillBoundingBox(world, box, 3, 1, 0, 4, 2, 0, false);
        }
        if (room.openings[StackUtil2.getSize(Direction.NORTH)]) {
            this.fillBoundingBox(world, box, 3, 1, 7, 4, 2, 7, false);
        }
        if (room.openings[StackUtil2.getSize(Direction.WEST)]) {
            this.fillBoundingBox(world, box, 0, 1, 3, 0, 2, 4, false);
        }
        if (eastRoom.openings[StackUtil2.getSize(Direction.SOUTH)]) {
            this.fillBoundingBox(world, box, 11, 1, 0, 12, 2, 0, false);
        }
        if (eastRoom.openings[StackUtil2.getSize(Direction.NORTH)]) {
            this.fillBoundingBox(world, box, 11, 1, 7, 12, 2, 7, false);
        }
        if (eastRoom.openings[StackUtil2.getSize(Direction.EAST)]) {
            this.fillBoundingBox(world, box, 15, 1, 3, 15, 2, 4, false);
        }
        return true;
    }
}

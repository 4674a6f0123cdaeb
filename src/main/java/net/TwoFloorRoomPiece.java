/*
 * Builds a two-story room 16 blocks along x (0..15) and 8 along z (0..7) from four cells: the own
 * cell and its EAST neighbor on the ground floor, plus the UP neighbor above each. Ground-floor
 * doorways (y 1..2) follow the two lower cells' opening flags, and upper doorways (y 5..6) follow
 * the two upper cells' flags. A roof at y=8 covers each half only when its upper cell has nothing
 * above it. Perimeter walls and a mirrored interior are placed on every call.
 */
package net;

import java.util.Random;

public class TwoFloorRoomPiece extends SectionPiece
{
    public TwoFloorRoomPiece()
    {
    }

    public TwoFloorRoomPiece(Direction facing, BoundingBox roomData, Random rand)
    {
        super(1, facing, roomData, 2, 2, 1);
    }

    @Override
    public boolean addComponentParts(World world, Random rand, BoundingBox2 boundingBox)
    {
        // The EAST neighbor and both UP neighbors are dereferenced without null checks, so all
        // three must exist.
        BoundingBox boundingbox = this.pieceData.neighbors[StackUtil2.getSize(Direction.EAST)];
        BoundingBox boundingbox1 = this.pieceData;
        BoundingBox boundingbox2 = boundingbox1.neighbors[StackUtil2.getSize(Direction.UP)];
        BoundingBox boundingbox3 = boundingbox.neighbors[StackUtil2.getSize(Direction.UP)];

        // Facades appear only from depth 25 upward, since integer division turns depth 24 into 0.
        // The offset 8, 0 targets the east half, x 8..15.
        if (this.pieceData.depth / 25 > 0)
        {
            placeFacade(world, boundingBox, 8, 0, boundingbox.openings[StackUtil2.getSize(Direction.DOWN)]);
            placeFacade(world, boundingBox, 0, 0, boundingbox1.openings[StackUtil2.getSize(Direction.DOWN)]);
        }

        // The roof over the west half (x 1..7) is skipped when the upper-west cell has an UP
        // neighbor; the east half (x 8..14) is checked the same way below.
        if (boundingbox2.neighbors[StackUtil2.getSize(Direction.UP)] == null)
        {
            fillBoundingBox(world, boundingBox, 1, 8, 1, 7, 8, 6, primaryBlock);
        }

        if (boundingbox3.neighbors[StackUtil2.getSize(Direction.UP)] == null)
        {
            fillBoundingBox(world, boundingBox, 8, 8, 1, 14, 8, 6, primaryBlock);
        }

        // Each level y=1..7 gets a full wall ring. Levels 2 and 6 switch to the primary block, so
        // i=2 uses primary and i=3 uses secondary, giving one band per story.
        for (int i = 1; i <= 7; ++i)
        {
            BlockState2 block = TwoFloorRoomPiece.secondaryBlock;

            if (i == 2 || i == 6)
            {
                block = primaryBlock;
            }

            fillWithBlocks(world, boundingBox, 0, i, 0, 0, i, 7, block, block, false);
            fillWithBlocks(world, boundingBox, 15, i, 0, 15, i, 7, block, block, false);
            fillWithBlocks(world, boundingBox, 1, i, 0, 15, i, 0, block, block, false);
            fillWithBlocks(world, boundingBox, 1, i, 7, 14, i, 7, block, block, false);
        }

        // Interior features mirror across the centre, with each x pairing with 15 - x: the column
        // at x=2 matches x=13, x 3..4 matches 11..12, and x=5 matches x=10.
        fillWithBlocks(world, boundingBox, 2, 1, 3, 2, 7, 4, TwoFloorRoomPiece.secondaryBlock, TwoFloorRoomPiece.secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 3, 1, 2, 4, 7, 2, TwoFloorRoomPiece.secondaryBlock, TwoFloorRoomPiece.secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 3, 1, 5, 4, 7, 5, TwoFloorRoomPiece.secondaryBlock, TwoFloorRoomPiece.secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 13, 1, 3, 13, 7, 4, TwoFloorRoomPiece.secondaryBlock, TwoFloorRoomPiece.secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 11, 1, 2, 12, 7, 2, TwoFloorRoomPiece.secondaryBlock, TwoFloorRoomPiece.secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 11, 1, 5, 12, 7, 5, TwoFloorRoomPiece.secondaryBlock, TwoFloorRoomPiece.secondaryBlock, false);
        // Low walls at x=5 and x=10, y 1..3, face each other across the middle, and a y=7 slab
        // spanning x 5..10 rests on corner posts rising from y=5.
        fillWithBlocks(world, boundingBox, 5, 1, 3, 5, 3, 4, TwoFloorRoomPiece.secondaryBlock, TwoFloorRoomPiece.secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 10, 1, 3, 10, 3, 4, TwoFloorRoomPiece.secondaryBlock, TwoFloorRoomPiece.secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 5, 7, 2, 10, 7, 5, TwoFloorRoomPiece.secondaryBlock, TwoFloorRoomPiece.secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 5, 5, 2, 5, 7, 2, TwoFloorRoomPiece.secondaryBlock, TwoFloorRoomPiece.secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 10, 5, 2, 10, 7, 2, TwoFloorRoomPiece.secondaryBlock, TwoFloorRoomPiece.secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 5, 5, 5, 5, 7, 5, TwoFloorRoomPiece.secondaryBlock, TwoFloorRoomPiece.secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 10, 5, 5, 10, 7, 5, TwoFloorRoomPiece.secondaryBlock, TwoFloorRoomPiece.secondaryBlock, false);
        placeBlockAt(world, TwoFloorRoomPiece.secondaryBlock, 6, 6, 2, boundingBox);
        placeBlockAt(world, TwoFloorRoomPiece.secondaryBlock, 9, 6, 2, boundingBox);
        placeBlockAt(world, TwoFloorRoomPiece.secondaryBlock, 6, 6, 5, boundingBox);
        placeBlockAt(world, TwoFloorRoomPiece.secondaryBlock, 9, 6, 5, boundingBox);
        // A y=4 shelf extends each low wall one block inward (x 5..6 and 9..10), and carpet blocks
        // at y=4 sit at x=5 and x=10 on z=2 and z=5.
        fillWithBlocks(world, boundingBox, 5, 4, 3, 6, 4, 4, TwoFloorRoomPiece.secondaryBlock, TwoFloorRoomPiece.secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 9, 4, 3, 10, 4, 4, TwoFloorRoomPiece.secondaryBlock, TwoFloorRoomPiece.secondaryBlock, false);
        placeBlockAt(world, carpetBlock, 5, 4, 2, boundingBox);
        placeBlockAt(world, carpetBlock, 5, 4, 5, boundingBox);
        placeBlockAt(world, carpetBlock, 10, 4, 2, boundingBox);
        placeBlockAt(world, carpetBlock, 10, 4, 5, boundingBox);

        // The own cell's ground-floor doors open the south and north ends at x 3..4 and the west
        // side at z 3..4.
        if (boundingbox1.openings[StackUtil2.getSize(Direction.SOUTH)])
        {
            carveOpening(world, boundingBox, 3, 1, 0, 4, 2, 0, false);
        }

        if (boundingbox1.openings[StackUtil2.getSize(Direction.NORTH)])
        {
            carveOpening(world, boundingBox, 3, 1, 7, 4, 2, 7, false);
        }

        if (boundingbox1.openings[StackUtil2.getSize(Direction.WEST)])
        {
            carveOpening(world, boundingBox, 0, 1, 3, 0, 2, 4, false);
        }

        // The east cell opens the ends at x 11..12 and the east side at x=15.
        if (boundingbox.openings[StackUtil2.getSize(Direction.SOUTH)])
        {
            carveOpening(world, boundingBox, 11, 1, 0, 12, 2, 0, false);
        }

        if (boundingbox.openings[StackUtil2.getSize(Direction.NORTH)])
        {
            carveOpening(world, boundingBox, 11, 1, 7, 12, 2, 7, false);
        }

        if (boundingbox.openings[StackUtil2.getSize(Direction.EAST)])
        {
            carveOpening(world, boundingBox, 15, 1, 3, 15, 2, 4, false);
        }

        // Upper-floor doors reuse the same positions raised to y 5..6 and are read from the upper
        // cells' flags.
        if (boundingbox2.openings[StackUtil2.getSize(Direction.SOUTH)])
        {
            carveOpening(world, boundingBox, 3, 5, 0, 4, 6, 0, false);
        }

        if (boundingbox2.openings[StackUtil2.getSize(Direction.NORTH)])
        {
            carveOpening(world, boundingBox, 3, 5, 7, 4, 6, 7, false);
        }

        if (boundingbox2.openings[StackUtil2.getSize(Direction.WEST)])
        {
            carveOpening(world, boundingBox, 0, 5, 3, 0, 6, 4, false);
        }

        if (boundingbox3.openings[StackUtil2.getSize(Direction.SOUTH)])
        {
            carveOpening(world, boundingBox, 11, 5, 0, 12, 6, 0, false);
        }

        if (boundingbox3.openings[StackUtil2.getSize(Direction.NORTH)])
        {
            carveOpening(world, boundingBox, 11, 5, 7, 12, 6, 7, false);
        }

        if (boundingbox3.openings[StackUtil2.getSize(Direction.EAST)])
        {
            carveOpening(world, boundingBox, 15, 5, 3, 15, 6, 4, false);
        }

        return true;
    }
}

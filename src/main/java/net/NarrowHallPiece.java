/*
 * Builds a walled hall 8 blocks wide (x 0..7) and 16 long (z 0..15) across two cells: the piece's
 * own cell supplies the south half and its NORTH neighbor the north half. Each cell's own data
 * decides its parts: a roof goes over a half only when that cell has no UP neighbor, and two-high
 * doorways are cut only where its openings flags are set. Walls, pillars and a central frame are
 * always placed, and the doorways are carved after them.
 */
package net;

import java.util.Random;

public class NarrowHallPiece extends SectionPiece
{
    public NarrowHallPiece()
    {
    }

    public NarrowHallPiece(Direction facing, BoundingBox roomData, Random rand)
    {
        super(1, facing, roomData, 1, 1, 2);
    }

    @Override
    public boolean addComponentParts(World world, Random rand, BoundingBox2 boundingBox)
    {
        // The NORTH neighbor is dereferenced below without a null check, so it must exist whenever
        // this piece is built.
        BoundingBox boundingbox = this.pieceData.neighbors[StackUtil2.getSize(Direction.NORTH)];
        BoundingBox boundingbox1 = this.pieceData;

        // Integer division gates the facades at depth 25 and up: depth 24 gives 0 and skips them,
        // while depth 25 gives 1.
        if (this.pieceData.depth / 25 > 0)
        {
            // Offsets 0, 8 match the z=8 start of the north half, and 0, 0 targets the own half;
            // each call gets its own cell's DOWN flag.
            placeFacade(world, boundingBox, 0, 8, boundingbox.openings[StackUtil2.getSize(Direction.DOWN)]);
            placeFacade(world, boundingBox, 0, 0, boundingbox1.openings[StackUtil2.getSize(Direction.DOWN)]);
        }

        // Roof at y=4 over the south half, z 1..7; the north half, z 8..14, is checked below
        // against the neighbor's UP slot.
        if (boundingbox1.neighbors[StackUtil2.getSize(Direction.UP)] == null)
        {
            fillBoundingBox(world, boundingBox, 1, 4, 1, 6, 4, 7, primaryBlock);
        }

        if (boundingbox.neighbors[StackUtil2.getSize(Direction.UP)] == null)
        {
            fillBoundingBox(world, boundingBox, 1, 4, 8, 6, 4, 14, primaryBlock);
        }

        // Perimeter rings at y=3, 2 and 1 use secondary, primary, then secondary, and each is
        // built from side runs at x=0 and x=7 plus end runs at z=0 and z=15.
        fillWithBlocks(world, boundingBox, 0, 3, 0, 0, 3, 15, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 7, 3, 0, 7, 3, 15, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 1, 3, 0, 7, 3, 0, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 1, 3, 15, 6, 3, 15, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 0, 2, 0, 0, 2, 15, primaryBlock, primaryBlock, false);
        fillWithBlocks(world, boundingBox, 7, 2, 0, 7, 2, 15, primaryBlock, primaryBlock, false);
        fillWithBlocks(world, boundingBox, 1, 2, 0, 7, 2, 0, primaryBlock, primaryBlock, false);
        fillWithBlocks(world, boundingBox, 1, 2, 15, 6, 2, 15, primaryBlock, primaryBlock, false);
        fillWithBlocks(world, boundingBox, 0, 1, 0, 0, 1, 15, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 7, 1, 0, 7, 1, 15, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 1, 1, 0, 7, 1, 0, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 1, 1, 15, 6, 1, 15, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 1, 1, 1, 1, 1, 2, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 6, 1, 1, 6, 1, 2, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 1, 3, 1, 1, 3, 2, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 6, 3, 1, 6, 3, 2, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 1, 1, 13, 1, 1, 14, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 6, 1, 13, 6, 1, 14, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 1, 3, 13, 1, 3, 14, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 6, 3, 13, 6, 3, 14, secondaryBlock, secondaryBlock, false);
        // Central frame: columns at x=2 and x=5 on z=6 and z=9, y 1..3, joined at y=2 across x
        // 3..4 and along z 7..8.
        fillWithBlocks(world, boundingBox, 2, 1, 6, 2, 3, 6, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 5, 1, 6, 5, 3, 6, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 2, 1, 9, 2, 3, 9, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 5, 1, 9, 5, 3, 9, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 3, 2, 6, 4, 2, 6, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 3, 2, 9, 4, 2, 9, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 2, 2, 7, 2, 2, 8, secondaryBlock, secondaryBlock, false);
        fillWithBlocks(world, boundingBox, 5, 2, 7, 5, 2, 8, secondaryBlock, secondaryBlock, false);
        placeBlockAt(world, carpetBlock, 2, 2, 5, boundingBox);
        placeBlockAt(world, carpetBlock, 5, 2, 5, boundingBox);
        placeBlockAt(world, carpetBlock, 2, 2, 10, boundingBox);
        placeBlockAt(world, carpetBlock, 5, 2, 10, boundingBox);
        placeBlockAt(world, secondaryBlock, 2, 3, 5, boundingBox);
        placeBlockAt(world, secondaryBlock, 5, 3, 5, boundingBox);
        placeBlockAt(world, secondaryBlock, 2, 3, 10, boundingBox);
        placeBlockAt(world, secondaryBlock, 5, 3, 10, boundingBox);

        // Doorways are 2 wide and 2 high (y 1..2); the own cell opens the south end and the sides
        // at z 3..4.
        if (boundingbox1.openings[StackUtil2.getSize(Direction.SOUTH)])
        {
            carveOpening(world, boundingBox, 3, 1, 0, 4, 2, 0, false);
        }

        if (boundingbox1.openings[StackUtil2.getSize(Direction.EAST)])
        {
            carveOpening(world, boundingBox, 7, 1, 3, 7, 2, 4, false);
        }

        if (boundingbox1.openings[StackUtil2.getSize(Direction.WEST)])
        {
            carveOpening(world, boundingBox, 0, 1, 3, 0, 2, 4, false);
        }

        // The north neighbor opens the north end at z=15 and the sides at z 11..12, mirroring the
        // south-half doors.
        if (boundingbox.openings[StackUtil2.getSize(Direction.NORTH)])
        {
            carveOpening(world, boundingBox, 3, 1, 15, 4, 2, 15, false);
        }

        if (boundingbox.openings[StackUtil2.getSize(Direction.WEST)])
        {
            carveOpening(world, boundingBox, 0, 1, 11, 0, 2, 12, false);
        }

        if (boundingbox.openings[StackUtil2.getSize(Direction.EAST)])
        {
            carveOpening(world, boundingBox, 7, 1, 11, 7, 2, 12, false);
        }

        return true;
    }
}

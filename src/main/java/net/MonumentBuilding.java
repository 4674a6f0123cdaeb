/*
 * Builds the interior of one cubic cell of a larger structure. The constructor picks one of three
 * layouts at random, and postProcess draws it. postProcess reads the shared pieceData to find
 * which sides have openings and whether a neighbour sits above, so walls are closed only on sides
 * without an opening. The coordinates written here run 0 to 7 in x and z and 1 to 4 in y, and
 * every block write is passed chunkBounds. The random source is used once in the constructor and
 * at most once in postProcess.
 */
package net;

import java.util.Random;

public class MonumentBuilding extends SectionPiece
{

    /**
     * Selects the layout branch in postProcess; only 0, 1 and 2 have a branch, so any other value
     * draws no room-specific blocks.
     */
    private int roomType;

    /**
     * roomType keeps its default of 0 here, so postProcess would draw the first layout.
     */
    public MonumentBuilding()
    {
    }

    public MonumentBuilding(Direction orientation, BoundingBox boundingBox, Random random)
    {
        super(1, orientation, boundingBox, 1, 1, 1);
        // The result is stored and reused by every later postProcess call, so the layout stays
        // fixed for this piece.
        roomType = RandomUtil.nextInt(random, 3);
    }

    @Override
    public boolean postProcess(World world, Random random, BoundingBox2 chunkBounds)
    {
        // Integer division makes this true exactly when depth is at least 25: a depth of 24 gives
        // 0 and a depth of 25 gives 1.
        if (pieceData.depth / 25 > 0)
        {
            placeFacade(world, chunkBounds, 0, 0, pieceData.openings[StackUtil2.getSize(Direction.DOWN)]);
        }
        // no piece above: close the top layer
        if (pieceData.neighbors[StackUtil2.getSize(Direction.UP)] == null)
        {
            // Only the y = 4 layer over the inner 6 by 6 area (x and z from 1 to 6) is touched;
            // the outer ring at x or z 0 and 7 is left alone.
            replaceAirBlocks(world, chunkBounds, 1, 4, 1, 6, 4, 6, primaryBlock);
        }
        // Decided before any layout is drawn. Because of short-circuit evaluation, the random
        // boolean is drawn only when roomType is not 0, so layout 0 never consumes a random value
        // here. The trim also requires no opening up or down and countOpenings() above 1.
        boolean placeTrim = roomType != 0 && RandomUtil.nextBoolean(random) && !pieceData.openings[StackUtil2.getSize(Direction.DOWN)] && !pieceData.openings[StackUtil2.getSize(Direction.UP)] && pieceData.countOpenings() > 1;
        // Layout 0 puts a 3 by 3 block group in each corner: secondaryBlock layers at y 1 and y 3,
        // primaryBlock on the two outer faces at y 2, and carpet in the middle.
        if (roomType == 0)
        {
            fillBoundingBox(world, chunkBounds, 0, 1, 0, 2, 1, 2, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 0, 3, 0, 2, 3, 2, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 0, 2, 0, 0, 2, 2, primaryBlock, primaryBlock, false);
            fillBoundingBox(world, chunkBounds, 1, 2, 0, 2, 2, 0, primaryBlock, primaryBlock, false);
            placeBlock(world, carpetBlock, 1, 2, 1, chunkBounds);
            fillBoundingBox(world, chunkBounds, 5, 1, 0, 7, 1, 2, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 5, 3, 0, 7, 3, 2, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 7, 2, 0, 7, 2, 2, primaryBlock, primaryBlock, false);
            fillBoundingBox(world, chunkBounds, 5, 2, 0, 6, 2, 0, primaryBlock, primaryBlock, false);
            // Each corner group gets exactly one carpet block, at the inner cell of its y = 2
            // layer (here x 6, z 1).
            placeBlock(world, carpetBlock, 6, 2, 1, chunkBounds);
            fillBoundingBox(world, chunkBounds, 0, 1, 5, 2, 1, 7, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 0, 3, 5, 2, 3, 7, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 0, 2, 5, 0, 2, 7, primaryBlock, primaryBlock, false);
            fillBoundingBox(world, chunkBounds, 1, 2, 7, 2, 2, 7, primaryBlock, primaryBlock, false);
            placeBlock(world, carpetBlock, 1, 2, 6, chunkBounds);
            fillBoundingBox(world, chunkBounds, 5, 1, 5, 7, 1, 7, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 5, 3, 5, 7, 3, 7, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 7, 2, 5, 7, 2, 7, primaryBlock, primaryBlock, false);
            fillBoundingBox(world, chunkBounds, 5, 2, 7, 6, 2, 7, primaryBlock, primaryBlock, false);
            placeBlock(world, carpetBlock, 6, 2, 6, chunkBounds);
            // The middle of each wall is x or z 3 to 4. With an opening, only the y = 3 lintel on
            // the edge is placed. Without one, the wall is filled two blocks deep at y 1 and y 3
            // and one block deep at y 2, leaving a niche.
            if (pieceData.openings[StackUtil2.getSize(Direction.SOUTH)])
            {
                fillBoundingBox(world, chunkBounds, 3, 3, 0, 4, 3, 0, secondaryBlock, secondaryBlock, false);
            }
            else
            {
                fillBoundingBox(world, chunkBounds, 3, 3, 0, 4, 3, 1, secondaryBlock, secondaryBlock, false);
                fillBoundingBox(world, chunkBounds, 3, 2, 0, 4, 2, 0, primaryBlock, primaryBlock, false);
                fillBoundingBox(world, chunkBounds, 3, 1, 0, 4, 1, 1, secondaryBlock, secondaryBlock, false);
            }
            if (pieceData.openings[StackUtil2.getSize(Direction.NORTH)])
            {
                fillBoundingBox(world, chunkBounds, 3, 3, 7, 4, 3, 7, secondaryBlock, secondaryBlock, false);
            }
            else
            {
                fillBoundingBox(world, chunkBounds, 3, 3, 6, 4, 3, 7, secondaryBlock, secondaryBlock, false);
                fillBoundingBox(world, chunkBounds, 3, 2, 7, 4, 2, 7, primaryBlock, primaryBlock, false);
                fillBoundingBox(world, chunkBounds, 3, 1, 6, 4, 1, 7, secondaryBlock, secondaryBlock, false);
            }
            if (pieceData.openings[StackUtil2.getSize(Direction.WEST)])
            {
                fillBoundingBox(world, chunkBounds, 0, 3, 3, 0, 3, 4, secondaryBlock, secondaryBlock, false);
            }
            else
            {
                fillBoundingBox(world, chunkBounds, 0, 3, 3, 1, 3, 4, secondaryBlock, secondaryBlock, false);
                fillBoundingBox(world, chunkBounds, 0, 2, 3, 0, 2, 4, primaryBlock, primaryBlock, false);
                fillBoundingBox(world, chunkBounds, 0, 1, 3, 1, 1, 4, secondaryBlock, secondaryBlock, false);
            }
            if (pieceData.openings[StackUtil2.getSize(Direction.EAST)])
            {
                fillBoundingBox(world, chunkBounds, 7, 3, 3, 7, 3, 4, secondaryBlock, secondaryBlock, false);
            }
            else
            {
                fillBoundingBox(world, chunkBounds, 6, 3, 3, 7, 3, 4, secondaryBlock, secondaryBlock, false);
                fillBoundingBox(world, chunkBounds, 7, 2, 3, 7, 2, 4, primaryBlock, primaryBlock, false);
                fillBoundingBox(world, chunkBounds, 6, 1, 3, 7, 1, 4, secondaryBlock, secondaryBlock, false);
            }
        }
        else if (roomType == 1)
        {
            // Layout 1 starts with four single-column pillars from y 1 to 3 at (2,2), (2,5), (5,5)
            // and (5,2).
            fillBoundingBox(world, chunkBounds, 2, 1, 2, 2, 3, 2, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 2, 1, 5, 2, 3, 5, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 5, 1, 5, 5, 3, 5, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 5, 1, 2, 5, 3, 2, secondaryBlock, secondaryBlock, false);
            // These come after the pillar fills, so the carpet overwrites the middle block of each
            // pillar; swapping the order would lose the carpet.
            placeBlock(world, carpetBlock, 2, 2, 2, chunkBounds);
            placeBlock(world, carpetBlock, 2, 2, 5, chunkBounds);
            placeBlock(world, carpetBlock, 5, 2, 5, chunkBounds);
            placeBlock(world, carpetBlock, 5, 2, 2, chunkBounds);
            // Each corner gets an L-shaped post, two blocks along one wall and one along the
            // other, y 1 to 3.
            fillBoundingBox(world, chunkBounds, 0, 1, 0, 1, 3, 0, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 0, 1, 1, 0, 3, 1, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 0, 1, 7, 1, 3, 7, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 0, 1, 6, 0, 3, 6, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 6, 1, 7, 7, 3, 7, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 7, 1, 6, 7, 3, 6, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 6, 1, 0, 7, 3, 0, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 7, 1, 1, 7, 3, 1, secondaryBlock, secondaryBlock, false);
            // Again placed after the corner fills, so primaryBlock replaces the y = 2 block of
            // each L-shaped post.
            placeBlock(world, primaryBlock, 1, 2, 0, chunkBounds);
            placeBlock(world, primaryBlock, 0, 2, 1, chunkBounds);
            placeBlock(world, primaryBlock, 1, 2, 7, chunkBounds);
            placeBlock(world, primaryBlock, 0, 2, 6, chunkBounds);
            placeBlock(world, primaryBlock, 6, 2, 7, chunkBounds);
            placeBlock(world, primaryBlock, 7, 2, 6, chunkBounds);
            placeBlock(world, primaryBlock, 6, 2, 0, chunkBounds);
            placeBlock(world, primaryBlock, 7, 2, 1, chunkBounds);
            // A closed side gets a full wall from 1 to 6 along the edge, secondaryBlock at y 1 and
            // y 3 and primaryBlock at y 2. An open side is left with only its corner posts.
            if (!pieceData.openings[StackUtil2.getSize(Direction.SOUTH)])
            {
                fillBoundingBox(world, chunkBounds, 1, 3, 0, 6, 3, 0, secondaryBlock, secondaryBlock, false);
                fillBoundingBox(world, chunkBounds, 1, 2, 0, 6, 2, 0, primaryBlock, primaryBlock, false);
                fillBoundingBox(world, chunkBounds, 1, 1, 0, 6, 1, 0, secondaryBlock, secondaryBlock, false);
            }
            if (!pieceData.openings[StackUtil2.getSize(Direction.NORTH)])
            {
                fillBoundingBox(world, chunkBounds, 1, 3, 7, 6, 3, 7, secondaryBlock, secondaryBlock, false);
                fillBoundingBox(world, chunkBounds, 1, 2, 7, 6, 2, 7, primaryBlock, primaryBlock, false);
                fillBoundingBox(world, chunkBounds, 1, 1, 7, 6, 1, 7, secondaryBlock, secondaryBlock, false);
            }
            if (!pieceData.openings[StackUtil2.getSize(Direction.WEST)])
            {
                fillBoundingBox(world, chunkBounds, 0, 3, 1, 0, 3, 6, secondaryBlock, secondaryBlock, false);
                fillBoundingBox(world, chunkBounds, 0, 2, 1, 0, 2, 6, primaryBlock, primaryBlock, false);
                fillBoundingBox(world, chunkBounds, 0, 1, 1, 0, 1, 6, secondaryBlock, secondaryBlock, false);
            }
            if (!pieceData.openings[StackUtil2.getSize(Direction.EAST)])
            {
                fillBoundingBox(world, chunkBounds, 7, 3, 1, 7, 3, 6, secondaryBlock, secondaryBlock, false);
                fillBoundingBox(world, chunkBounds, 7, 2, 1, 7, 2, 6, primaryBlock, primaryBlock, false);
                fillBoundingBox(world, chunkBounds, 7, 1, 1, 7, 1, 6, secondaryBlock, secondaryBlock, false);
            }
        }
        else if (roomType == 2)
        {
            // Layout 2 draws a ring around the edge: secondaryBlock at y 1, tertiaryBlock at y 2,
            // secondaryBlock at y 3.
            fillBoundingBox(world, chunkBounds, 0, 1, 0, 0, 1, 7, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 7, 1, 0, 7, 1, 7, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 1, 1, 0, 6, 1, 0, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 1, 1, 7, 6, 1, 7, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 0, 2, 0, 0, 2, 7, tertiaryBlock, tertiaryBlock, false);
            fillBoundingBox(world, chunkBounds, 7, 2, 0, 7, 2, 7, tertiaryBlock, tertiaryBlock, false);
            fillBoundingBox(world, chunkBounds, 1, 2, 0, 6, 2, 0, tertiaryBlock, tertiaryBlock, false);
            fillBoundingBox(world, chunkBounds, 1, 2, 7, 6, 2, 7, tertiaryBlock, tertiaryBlock, false);
            fillBoundingBox(world, chunkBounds, 0, 3, 0, 0, 3, 7, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 7, 3, 0, 7, 3, 7, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 1, 3, 0, 6, 3, 0, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 1, 3, 7, 6, 3, 7, secondaryBlock, secondaryBlock, false);
            // tertiaryBlock patches, two wide and two high, overwrite the middle of each wall at y
            // 1 to 2; the opening checks below act on exactly these patches.
            fillBoundingBox(world, chunkBounds, 0, 1, 3, 0, 2, 4, tertiaryBlock, tertiaryBlock, false);
            fillBoundingBox(world, chunkBounds, 7, 1, 3, 7, 2, 4, tertiaryBlock, tertiaryBlock, false);
            fillBoundingBox(world, chunkBounds, 3, 1, 0, 4, 2, 0, tertiaryBlock, tertiaryBlock, false);
            fillBoundingBox(world, chunkBounds, 3, 1, 7, 4, 2, 7, tertiaryBlock, tertiaryBlock, false);
            // The shorter overload runs over the same 3..4 by 1..2 box just filled on that side.
            // It must come after the patch fills, or the patch would overwrite its result.
            if (pieceData.openings[StackUtil2.getSize(Direction.SOUTH)])
            {
                fillBoundingBox(world, chunkBounds, 3, 1, 0, 4, 2, 0, false);
            }
            if (pieceData.openings[StackUtil2.getSize(Direction.NORTH)])
            {
                fillBoundingBox(world, chunkBounds, 3, 1, 7, 4, 2, 7, false);
            }
            if (pieceData.openings[StackUtil2.getSize(Direction.WEST)])
            {
                fillBoundingBox(world, chunkBounds, 0, 1, 3, 0, 2, 4, false);
            }
            if (pieceData.openings[StackUtil2.getSize(Direction.EAST)])
            {
                fillBoundingBox(world, chunkBounds, 7, 1, 3, 7, 2, 4, false);
            }
        }
        // Placed after every layout, so this 2 by 2 column at x and z 3 to 4 overwrites whatever
        // the chosen layout put in the centre.
        if (placeTrim)
        {
            fillBoundingBox(world, chunkBounds, 3, 1, 3, 4, 1, 4, secondaryBlock, secondaryBlock, false);
            fillBoundingBox(world, chunkBounds, 3, 2, 3, 4, 2, 4, primaryBlock, primaryBlock, false);
            fillBoundingBox(world, chunkBounds, 3, 3, 3, 4, 3, 4, secondaryBlock, secondaryBlock, false);
        }
        // Always returns true; no path through this method reports failure.
        return true;
    }
}

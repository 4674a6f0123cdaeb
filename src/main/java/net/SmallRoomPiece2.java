/*
 * Makes a small 5×5 room. createPiece proposes a box and yields a piece only if the box passes
 * isLargeEnough and overlaps nothing already in the list. addChildren then requests a front piece
 * and one piece on each side. addComponentParts lays a solid floor, clears the interior, stands
 * four corner posts and caps the room with a ceiling.
 */
package net;

import java.util.List;
import java.util.Random;

public class SmallRoomPiece2 extends AbstractRoomPiece
{
    public SmallRoomPiece2()
    {
    }

    public SmallRoomPiece2(int depth, Random rand, BoundingBox2 boundingBox, Direction facing)
    {
        super(depth);
        this.facing = facing;
        this.boundingBox = boundingBox;
    }

    @Override
    public void addChildren(StructureComponent component, List<StructureComponent> list, Random rand)
    {
        this.createFrontPiece((StructureStart2)component, list, rand, 1, 0, true);
        this.createSidePiece((StructureStart2)component, list, rand, 0, 1, true);
        this.createOtherSidePiece((StructureStart2)component, list, rand, 0, 1, true);
    }

    public static SmallRoomPiece2 createPiece(List<StructureComponent> list, Random rand, int x, int y, int z, Direction facing, int depth)
    {
        // Size 5, 7, 5 gives the local range x 0..4, y 0..6, z 0..4 that the drawing code below
        // relies on.
        BoundingBox2 boundingBox = BoxFactory.createBox(x, y, z, -1, 0, 0, 5, 7, 5, facing);
        // Yields null when the box is too small or collides with an existing piece, so callers
        // must check for null.
        return isLargeEnough(boundingBox) && StructureComponent.findIntersecting(list, boundingBox) == null ? new SmallRoomPiece2(depth, rand, boundingBox, facing) : null;
    }

    @Override
    public boolean addComponentParts(World world, Random rand, BoundingBox2 boundingBox)
    {
        fillWithBlocks(world, boundingBox, 0, 0, 0, 4, 1, 4, ItemHelper3.getHeldStack(Blocks.wallBlock), ItemHelper3.getHeldStack(Blocks.wallBlock), false);
        // The air fill must come before the corner posts, because the posts at y 2..5 lie inside
        // this region and would otherwise be erased.
        fillWithBlocks(world, boundingBox, 0, 2, 0, 4, 5, 4, ItemHelper3.getHeldStack(Blocks.air), ItemHelper3.getHeldStack(Blocks.air), false);
        fillWithBlocks(world, boundingBox, 0, 2, 0, 0, 5, 0, ItemHelper3.getHeldStack(Blocks.wallBlock), ItemHelper3.getHeldStack(Blocks.wallBlock), false);
        fillWithBlocks(world, boundingBox, 4, 2, 0, 4, 5, 0, ItemHelper3.getHeldStack(Blocks.wallBlock), ItemHelper3.getHeldStack(Blocks.wallBlock), false);
        fillWithBlocks(world, boundingBox, 0, 2, 4, 0, 5, 4, ItemHelper3.getHeldStack(Blocks.wallBlock), ItemHelper3.getHeldStack(Blocks.wallBlock), false);
        fillWithBlocks(world, boundingBox, 4, 2, 4, 4, 5, 4, ItemHelper3.getHeldStack(Blocks.wallBlock), ItemHelper3.getHeldStack(Blocks.wallBlock), false);
        fillWithBlocks(world, boundingBox, 0, 6, 0, 4, 6, 4, ItemHelper3.getHeldStack(Blocks.wallBlock), ItemHelper3.getHeldStack(Blocks.wallBlock), false);

        // Calls fillFoundationBlock at y=-1 for each of the 5 × 5 = 25 footprint columns.
        for (int i = 0; i <= 4; ++i)
        {
            for (int j = 0; j <= 4; ++j)
            {
                this.fillFoundationBlock(world, ItemHelper3.getHeldStack(Blocks.wallBlock), i, -1, j, boundingBox);
            }
        }

        return true;
    }
}

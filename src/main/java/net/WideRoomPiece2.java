/*
 * Makes a 9×9 room with an open front at z=0 and a raised platform over its rear. createPiece
 * yields a piece only when the 9×7×9 box passes isLargeEnough and overlaps nothing in the list.
 * addChildren requests a piece on each side, and addComponentParts builds the floor, a front wall
 * with fenced windows, the platform with two cut-outs and railings, and a partial ceiling.
 */
package net;

import java.util.List;
import java.util.Random;

public class WideRoomPiece2 extends AbstractRoomPiece
{
    public WideRoomPiece2()
    {
    }

    public WideRoomPiece2(int depth, Random rand, BoundingBox2 boundingBox, Direction facing)
    {
        super(depth);
        this.facing = facing;
        this.boundingBox = boundingBox;
    }

    @Override
    public void addChildren(StructureComponent component, List<StructureComponent> list, Random rand)
    {
        // The side offset is 1 by default and 5 when facing WEST or NORTH; for example, a
        // NORTH-facing room passes 5 to both side requests.
        int i = 1;

        if (this.facing == Direction.WEST || this.facing == Direction.NORTH)
        {
            i = 5;
        }

        // Each side draws its own value from rand, in this order, and the flag is true unless that
        // draw is 0.
        this.createSidePiece((StructureStart2)component, list, rand, 0, i, RandomUtil.nextInt(rand, 8) > 0);
        this.createOtherSidePiece((StructureStart2)component, list, rand, 0, i, RandomUtil.nextInt(rand, 8) > 0);
    }

    public static WideRoomPiece2 createPiece(List<StructureComponent> list, Random rand, int x, int y, int z, Direction facing, int depth)
    {
        // Offset -3, 0, 0 and size 9, 7, 9 give the local range x 0..8, y 0..6, z 0..8; null is
        // returned on a failed check.
        BoundingBox2 boundingBox = BoxFactory.createBox(x, y, z, -3, 0, 0, 9, 7, 9, facing);
        return isLargeEnough(boundingBox) && StructureComponent.findIntersecting(list, boundingBox) == null ? new WideRoomPiece2(depth, rand, boundingBox, facing) : null;
    }

    @Override
    public boolean addComponentParts(World world, Random rand, BoundingBox2 boundingBox)
    {
        fillWithBlocks(world, boundingBox, 0, 0, 0, 8, 1, 8, ItemHelper3.getHeldStack(Blocks.wallBlock), ItemHelper3.getHeldStack(Blocks.wallBlock), false);
        fillWithBlocks(world, boundingBox, 0, 2, 0, 8, 5, 8, ItemHelper3.getHeldStack(Blocks.air), ItemHelper3.getHeldStack(Blocks.air), false);
        fillWithBlocks(world, boundingBox, 0, 6, 0, 8, 6, 5, ItemHelper3.getHeldStack(Blocks.wallBlock), ItemHelper3.getHeldStack(Blocks.wallBlock), false);
        // The front wall leaves x 3..5 open. The fences at x=1 and x=7 then replace wall blocks at
        // y 3..4, so they must come after the wall.
        fillWithBlocks(world, boundingBox, 0, 2, 0, 2, 5, 0, ItemHelper3.getHeldStack(Blocks.wallBlock), ItemHelper3.getHeldStack(Blocks.wallBlock), false);
        fillWithBlocks(world, boundingBox, 6, 2, 0, 8, 5, 0, ItemHelper3.getHeldStack(Blocks.wallBlock), ItemHelper3.getHeldStack(Blocks.wallBlock), false);
        fillWithBlocks(world, boundingBox, 1, 3, 0, 1, 4, 0, ItemHelper3.getHeldStack(Blocks.fenceBlock), ItemHelper3.getHeldStack(Blocks.fenceBlock), false);
        fillWithBlocks(world, boundingBox, 7, 3, 0, 7, 4, 0, ItemHelper3.getHeldStack(Blocks.fenceBlock), ItemHelper3.getHeldStack(Blocks.fenceBlock), false);
        // The platform fills y=2 over z 4..8. The air cuts that follow clear x 1..2 and 6..7 at
        // z=4, y 1..2, so they must run after it.
        fillWithBlocks(world, boundingBox, 0, 2, 4, 8, 2, 8, ItemHelper3.getHeldStack(Blocks.wallBlock), ItemHelper3.getHeldStack(Blocks.wallBlock), false);
        fillWithBlocks(world, boundingBox, 1, 1, 4, 2, 2, 4, ItemHelper3.getHeldStack(Blocks.air), ItemHelper3.getHeldStack(Blocks.air), false);
        fillWithBlocks(world, boundingBox, 6, 1, 4, 7, 2, 4, ItemHelper3.getHeldStack(Blocks.air), ItemHelper3.getHeldStack(Blocks.air), false);
        fillWithBlocks(world, boundingBox, 0, 3, 8, 8, 3, 8, ItemHelper3.getHeldStack(Blocks.fenceBlock), ItemHelper3.getHeldStack(Blocks.fenceBlock), false);
        fillWithBlocks(world, boundingBox, 0, 3, 6, 0, 3, 7, ItemHelper3.getHeldStack(Blocks.fenceBlock), ItemHelper3.getHeldStack(Blocks.fenceBlock), false);
        fillWithBlocks(world, boundingBox, 8, 3, 6, 8, 3, 7, ItemHelper3.getHeldStack(Blocks.fenceBlock), ItemHelper3.getHeldStack(Blocks.fenceBlock), false);
        // Walls at z 4..5 frame the platform front, and fences at x=1 and x=7 then replace wall
        // blocks at y 4..5.
        fillWithBlocks(world, boundingBox, 0, 3, 4, 0, 5, 5, ItemHelper3.getHeldStack(Blocks.wallBlock), ItemHelper3.getHeldStack(Blocks.wallBlock), false);
        fillWithBlocks(world, boundingBox, 8, 3, 4, 8, 5, 5, ItemHelper3.getHeldStack(Blocks.wallBlock), ItemHelper3.getHeldStack(Blocks.wallBlock), false);
        fillWithBlocks(world, boundingBox, 1, 3, 5, 2, 5, 5, ItemHelper3.getHeldStack(Blocks.wallBlock), ItemHelper3.getHeldStack(Blocks.wallBlock), false);
        fillWithBlocks(world, boundingBox, 6, 3, 5, 7, 5, 5, ItemHelper3.getHeldStack(Blocks.wallBlock), ItemHelper3.getHeldStack(Blocks.wallBlock), false);
        fillWithBlocks(world, boundingBox, 1, 4, 5, 1, 5, 5, ItemHelper3.getHeldStack(Blocks.fenceBlock), ItemHelper3.getHeldStack(Blocks.fenceBlock), false);
        fillWithBlocks(world, boundingBox, 7, 4, 5, 7, 5, 5, ItemHelper3.getHeldStack(Blocks.fenceBlock), ItemHelper3.getHeldStack(Blocks.fenceBlock), false);

        // i covers z 0..5 and j covers x 0..8, passed as x=j and z=i, giving 6 × 9 = 54 foundation
        // calls that match the ceiling's z range.
        for (int i = 0; i <= 5; ++i)
        {
            for (int j = 0; j <= 8; ++j)
            {
                this.fillFoundationBlock(world, ItemHelper3.getHeldStack(Blocks.wallBlock), j, -1, i, boundingBox);
            }
        }

        return true;
    }
}

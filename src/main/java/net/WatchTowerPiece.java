/*
 * Places a small fence post with a white wool block on top and torches round it, in a 3 by 4 by 2
 * box. Unlike the house, createPiece returns only the box, or null when it overlaps.
 * addComponentParts uses the same one-time ground search and vertical shift before it clears the
 * box and builds the post.
 */
package net;

import java.util.List;
import java.util.Random;

public class WatchTowerPiece extends StructurePiece2
{
    public WatchTowerPiece()
    {
    }

    public WatchTowerPiece(PieceType type, int depth, Random random, BoundingBox2 box, Direction direction)
    {
        super(type, depth);
        this.facing = direction;
        this.boundingBox = box;
    }

    /**
     * Returns the box itself and not a piece, so the caller has to build the piece from it. The
     * result is null whenever the box overlaps anything in list.
     */
    public static BoundingBox2 createPiece(PieceType type, List<StructureComponent> list, Random random, int x, int y, int z, Direction direction)
    {
        BoundingBox2 box = BoxFactory.createBox(x, y, z, 0, 0, 0, 3, 4, 2, direction);
        return StructureComponent.findIntersecting(list, box) != null ? null : box;
    }

    @Override
    public boolean addComponentParts(World world, Random random, BoundingBox2 box)
    {
        if (groundLevel < 0)
        {
            groundLevel = findGroundLevel(world, box);

            if (groundLevel < 0)
            {
                return true;
            }

            // The box is 4 high, so the shift is groundLevel - minY. For example, minY 70, maxY 73
            // and groundLevel 68 give 68 - 73 + 4 - 1 = -2, which moves the base of the post onto
            // y 68.
            BoxFactory.move(boundingBox, 0, groundLevel - boundingBox.maxY + 4 - 1, 0);
        }

        fillWithBlocks(world, box, 0, 0, 0, 2, 3, 1, ItemHelper3.getHeldStack(Blocks.AIR), ItemHelper3.getHeldStack(Blocks.AIR), false);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.FENCE), 1, 0, 0, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.FENCE), 1, 1, 0, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.FENCE), 1, 2, 0, box);
        setBlock(world, ItemHelper3.stackFromId(Blocks.WOOL, ConstantAccess.getCount(DyeColor.WHITE)), 1, 3, 0, box);
        // the two side torches swap places for north and east facing pieces
        int j = facing == Direction.NORTH || facing == Direction.EAST ? 1 : 0;
        // For a NORTH facing, j is 1, so the torch turned by getCopy goes at x 2 and the one
        // turned by getItem at x 0. For SOUTH or WEST, j is 0 and the two swap sides.
        setBlock(world, BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.WALL_TORCH), WallTorch.FACING, StackUtil2.getCopy(facing)), j != 0 ? 2 : 0, 3, 0, box);
        setBlock(world, BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.WALL_TORCH), WallTorch.FACING, facing), 1, 3, 1, box);
        setBlock(world, BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.WALL_TORCH), WallTorch.FACING, StackUtil2.getItem(facing)), j != 0 ? 0 : 2, 3, 0, box);
        setBlock(world, BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.WALL_TORCH), WallTorch.FACING, StackUtil2.getTag(facing)), 1, 3, -1, box);
        return true;
    }
}

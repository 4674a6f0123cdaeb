/*
 * Builds a tall cobblestone room: a ground-floor room, two upper floor layers joined by a ladder,
 * glass windows and a wooden front door. It is one piece of a larger structure. createPiece makes
 * a box from the sizes 5, 12 and 9 at the given position and facing. It returns a piece only if
 * isValidBox accepts the box and no component in the list intersects it; otherwise it returns
 * null. addComponentParts first settles the box on the ground once, then writes blocks in local
 * coordinates, and later writes replace earlier ones. groundLevel is the state kept across calls,
 * and it stays negative until ground is found.
 */
package net;

import java.util.List;
import java.util.Random;

public class TallRoomPiece extends StructurePiece2 {
    public TallRoomPiece()
    {
    }

    /**
     * Stores facing and box in inherited fields. The drawing code later reads facing for the torch
     * directions and shifts boundingBox vertically.
     */
    public TallRoomPiece(PieceType type, int renderOrder, Random rand, BoundingBox2 box, Direction facing)
    {
        super(type, renderOrder);
        this.facing = facing;
        this.boundingBox = box;
    }

    /**
     * The caller gets null when the box fails isValidBox or overlaps any component already in
     * list. Only a non-null result is a usable piece.
     */
    public static TallRoomPiece createPiece(PieceType type, List<StructureComponent> list, Random rand, int x, int y, int z, Direction facing, int renderOrder)
    {
        BoundingBox2 box = BoxFactory.createBox(x, y, z, 0, 0, 0, 5, 12, 9, facing);
        return isValidBox(box) && StructureComponent.findIntersecting(list, box) == null ? new TallRoomPiece(type, renderOrder, rand, box, facing) : null;
    }

    @Override
    public boolean addComponentParts(World world, Random rand, BoundingBox2 box)
    {
        // shift the piece onto the ground level once it has been found
        if (this.groundLevel < 0)
        {
            // A negative result means no ground was found for this box.
            this.groundLevel = findGroundLevel(world, box);

            // Nothing is placed here and groundLevel stays negative, so the next call searches
            // again. Example of the shift: groundLevel 64 and maxY 70 give 64 - 70 + 11 = 5, so
            // maxY becomes 75, which is 64 + 11.
            if (this.groundLevel < 0)
            {
                return true;
            }

            // This runs only once, because groundLevel is non-negative afterwards. It moves the box
            // top to groundLevel + 11, so its floor lies at groundLevel.
            BoxFactory.offset(boundingBox, 0, this.groundLevel - this.boundingBox.maxY + 12 - 1, 0);
        }

        // Air is carved first so that the wall and floor fills after it can close the edges. This
        // box covers x 1–3, y 1–3, z 1–7, the ground-floor interior.
        fillBox(world, box, 1, 1, 1, 3, 3, 7, ItemHelper3.getHeldStack(Blocks.AIR), ItemHelper3.getHeldStack(Blocks.AIR), false);
        // This air column at y 5–9 over z 1–3 is later capped by the y 9 layer from the fill
        // below. That leaves y 5–8 open.
        fillBox(world, box, 1, 5, 1, 3, 9, 3, ItemHelper3.getHeldStack(Blocks.AIR), ItemHelper3.getHeldStack(Blocks.AIR), false);
        fillBox(world, box, 1, 0, 0, 3, 0, 8, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillBox(world, box, 1, 1, 0, 3, 10, 0, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillBox(world, box, 0, 1, 1, 0, 10, 3, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillBox(world, box, 4, 1, 1, 4, 10, 3, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillBox(world, box, 0, 0, 4, 0, 4, 7, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillBox(world, box, 4, 0, 4, 4, 4, 7, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillBox(world, box, 1, 1, 8, 3, 4, 8, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillBox(world, box, 1, 5, 4, 3, 10, 4, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillBox(world, box, 1, 5, 5, 3, 5, 7, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        // The y 9 and y 4 layers span x 0–4, z 0–4. Both are pierced later by the ladder at (3, y,
        // 3), because placement order decides which block survives.
        fillBox(world, box, 0, 9, 0, 4, 9, 4, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillBox(world, box, 0, 4, 0, 4, 4, 4, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        // These four blocks sit at y 11, one on the middle of each edge of the x 0–4, z 0–4
        // square.
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), 0, 11, 2, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), 4, 11, 2, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), 2, 11, 0, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), 2, 11, 4, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), 1, 1, 6, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), 1, 1, 7, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), 2, 1, 7, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), 3, 1, 6, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), 3, 1, 7, box);
        // The stair orientations come from blockMeta with the numbers given. This code passes the
        // results on without reading them.
        placeBlock(world, ItemHelper3.stackFromId(Blocks.STONE_STAIRS, blockMeta(Blocks.STONE_STAIRS, 3)), 1, 1, 5, box);
        placeBlock(world, ItemHelper3.stackFromId(Blocks.STONE_STAIRS, blockMeta(Blocks.STONE_STAIRS, 3)), 2, 1, 6, box);
        placeBlock(world, ItemHelper3.stackFromId(Blocks.STONE_STAIRS, blockMeta(Blocks.STONE_STAIRS, 3)), 3, 1, 5, box);
        placeBlock(world, ItemHelper3.stackFromId(Blocks.STONE_STAIRS, blockMeta(Blocks.STONE_STAIRS, 1)), 1, 2, 7, box);
        placeBlock(world, ItemHelper3.stackFromId(Blocks.STONE_STAIRS, blockMeta(Blocks.STONE_STAIRS, 0)), 3, 2, 7, box);
        // The panes come after the wall fills, so each one replaces a cobblestone wall block.
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 0, 2, 2, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 0, 3, 2, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 4, 2, 2, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 4, 3, 2, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 0, 6, 2, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 0, 7, 2, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 4, 6, 2, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 4, 7, 2, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 2, 6, 0, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 2, 7, 0, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 2, 6, 4, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 2, 7, 4, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 0, 3, 6, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 4, 3, 6, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 2, 3, 8, box);
        // Four torches surround column x 2, z 6 at y 4. Their facings are this.facing, its
        // opposite and its two rotations, so each one matches its side.
        placeBlock(world, BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.TORCH), WallTorch.FACING, StackUtil2.opposite(this.facing)), 2, 4, 7, box);
        placeBlock(world, BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.TORCH), WallTorch.FACING, StackUtil2.rotateClockwise(this.facing)), 1, 4, 6, box);
        placeBlock(world, BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.TORCH), WallTorch.FACING, StackUtil2.rotateCounterClockwise(this.facing)), 3, 4, 6, box);
        placeBlock(world, BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.TORCH), WallTorch.FACING, this.facing), 2, 4, 5, box);
        // The ladder state value is worked out once and reused for all nine placements.
        int i = blockMeta(Blocks.LADDER, 4);

        for (int j = 1; j <= 9; ++j)
        {
            placeBlock(world, ItemHelper3.stackFromId(Blocks.LADDER, i), 3, j, 3, box);
        }

        // The two front-wall blocks at x 2, y 1–2 are cleared before placeDoor, which then places
        // the door starting at the lower one.
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.AIR), 2, 1, 0, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.AIR), 2, 2, 0, box);
        placeDoor(world, box, rand, 2, 1, 0, StackUtil2.fromIndex(blockMeta(Blocks.WOODEN_DOOR, 1)));

        // A step goes at z -1, just outside the front wall, only when the block there is air and
        // the block below it is not.
        if (ItemHelper3.getMaterial(BlockStateUtil3.getBlock(getBlockAt(world, 2, 0, -1, box))) == BlockMaterial.AIR &&
                ItemHelper3.getMaterial(BlockStateUtil3.getBlock(getBlockAt(world, 2, -1, -1, box))) != BlockMaterial.AIR)
        {
            placeBlock(world, ItemHelper3.stackFromId(Blocks.STONE_STAIRS, blockMeta(Blocks.STONE_STAIRS, 3)), 2, 0, -1, box);
        }

        // Every column of the 5 by 9 footprint is visited. clearAbove gets y 12, one past the top
        // local layer 11, and fillBelow gets y -1, one under the floor layer 0.
        for (int k = 0; k < 9; ++k)
        {
            for (int l = 0; l < 5; ++l)
            {
                clearAbove(world, l, 12, k, box);
                fillBelow(world, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), l, -1, k, box);
            }
        }

        // Residents are added only after every block is written. The arguments are passed through
        // as they are.
        spawnResidents(world, box, 2, 1, 2, 1);
        return true;
    }

    /**
     * Returns 2 for every column and ignores both arguments.
     */
    @Override
    protected int getFloorOffset(int xi, int zi)
    {
        return 2;
    }
}

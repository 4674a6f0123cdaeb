/*
 * Builds a one-storey house with a gabled roof of oak stairs, a front and a back door, and a
 * fenced dirt yard behind it. It is one piece of a larger structure. createPiece makes a box from
 * the sizes 9, 7 and 11 at the given position and facing. It returns null when isValidBox rejects
 * the box or when the box intersects a component in the list. addComponentParts finds ground on
 * the first call that succeeds and moves boundingBox so the floor meets it. It then writes blocks
 * in local coordinates, where the house fills z 0–5 and the yard fills z 6–10. Because later
 * writes overwrite earlier ones, the order of the calls matters.
 */
package net;

import java.util.List;
import java.util.Random;

public class WideRoomPiece extends StructurePiece2 {
    public WideRoomPiece()
    {
    }

    /**
     * Keeps facing and box in inherited fields. facing later sets the torch directions, and
     * boundingBox is shifted vertically during drawing.
     */
    public WideRoomPiece(PieceType type, int renderOrder, Random rand, BoundingBox2 box, Direction facing)
    {
        super(type, renderOrder);
        this.facing = facing;
        this.boundingBox = box;
    }

    /**
     * A null result means the box is invalid or overlaps a component already in list.
     */
    public static WideRoomPiece createPiece(PieceType type, List<StructureComponent> list, Random rand, int x, int y, int z, Direction facing, int renderOrder)
    {
        BoundingBox2 box = BoxFactory.createBox(x, y, z, 0, 0, 0, 9, 7, 11, facing);
        return isValidBox(box) && StructureComponent.findIntersecting(list, box) == null ? new WideRoomPiece(type, renderOrder, rand, box, facing) : null;
    }

    @Override
    public boolean addComponentParts(World world, Random rand, BoundingBox2 box)
    {
        // shift the piece onto the ground level once it has been found
        if (this.groundLevel < 0)
        {
            // A negative value means no ground was found.
            this.groundLevel = findGroundLevel(world, box);

            // This path places nothing and leaves groundLevel negative, so a later call tries
            // again. Example of the shift: groundLevel 64 and maxY 60 give 64 - 60 + 6 = 10, so
            // maxY becomes 70, which is 64 + 6.
            if (this.groundLevel < 0)
            {
                return true;
            }

            // This runs only once, guarded by groundLevel. It moves the box top to groundLevel + 6,
            // so its floor lies at groundLevel.
            BoxFactory.offset(boundingBox, 0, this.groundLevel - this.boundingBox.maxY + 7 - 1, 0);
        }

        // Two volumes are emptied first: the house interior at x 1–7, z 1–4 and the yard at x 2–8,
        // z 6–10, both at y 1–4.
        fillBox(world, box, 1, 1, 1, 7, 4, 4, ItemHelper3.getHeldStack(Blocks.AIR), ItemHelper3.getHeldStack(Blocks.AIR), false);
        fillBox(world, box, 2, 1, 6, 8, 4, 10, ItemHelper3.getHeldStack(Blocks.AIR), ItemHelper3.getHeldStack(Blocks.AIR), false);
        fillBox(world, box, 2, 0, 6, 8, 0, 10, ItemHelper3.getHeldStack(Blocks.DIRT), ItemHelper3.getHeldStack(Blocks.DIRT), false);
        // This single cobblestone replaces dirt directly behind the back door at (6, 1, 5).
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), 6, 0, 6, box);
        // Fences run along x 2, x 8 and z 10 at y 1. That leaves the z 6 edge, which faces the
        // house's back wall at z 5, without a fence.
        fillBox(world, box, 2, 1, 6, 2, 1, 10, ItemHelper3.getHeldStack(Blocks.OAK_FENCE), ItemHelper3.getHeldStack(Blocks.OAK_FENCE), false);
        fillBox(world, box, 8, 1, 6, 8, 1, 10, ItemHelper3.getHeldStack(Blocks.OAK_FENCE), ItemHelper3.getHeldStack(Blocks.OAK_FENCE), false);
        fillBox(world, box, 3, 1, 10, 7, 1, 10, ItemHelper3.getHeldStack(Blocks.OAK_FENCE), ItemHelper3.getHeldStack(Blocks.OAK_FENCE), false);
        // The plank floor covers x 1–7, z 1–4. Part of it is replaced later by the stone slab
        // floor at x 5–7, z 1–3.
        fillBox(world, box, 1, 0, 1, 7, 0, 4, ItemHelper3.getHeldStack(Blocks.PLANKS), ItemHelper3.getHeldStack(Blocks.PLANKS), false);
        fillBox(world, box, 0, 0, 0, 0, 3, 5, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillBox(world, box, 8, 0, 0, 8, 3, 5, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillBox(world, box, 1, 0, 0, 7, 1, 0, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillBox(world, box, 1, 0, 5, 7, 1, 5, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillBox(world, box, 1, 2, 0, 7, 3, 0, ItemHelper3.getHeldStack(Blocks.PLANKS), ItemHelper3.getHeldStack(Blocks.PLANKS), false);
        fillBox(world, box, 1, 2, 5, 7, 3, 5, ItemHelper3.getHeldStack(Blocks.PLANKS), ItemHelper3.getHeldStack(Blocks.PLANKS), false);
        // Plank layers at y 4 (z 1 and z 4) and y 5 (z 2–3) lie under the stair roof. None of them
        // is at a position the roof loop writes.
        fillBox(world, box, 0, 4, 1, 8, 4, 1, ItemHelper3.getHeldStack(Blocks.PLANKS), ItemHelper3.getHeldStack(Blocks.PLANKS), false);
        fillBox(world, box, 0, 4, 4, 8, 4, 4, ItemHelper3.getHeldStack(Blocks.PLANKS), ItemHelper3.getHeldStack(Blocks.PLANKS), false);
        fillBox(world, box, 0, 5, 2, 8, 5, 3, ItemHelper3.getHeldStack(Blocks.PLANKS), ItemHelper3.getHeldStack(Blocks.PLANKS), false);
        // These close the gable ends at x 0 and x 8 for y 4, z 2–3. Between them, x 1–7 stays open
        // as loft space from the first air fill.
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.PLANKS), 0, 4, 2, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.PLANKS), 0, 4, 3, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.PLANKS), 8, 4, 2, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.PLANKS), 8, 4, 3, box);
        // The two stair state values are worked out once, one for each roof slope, and reused in
        // the loop.
        int i = blockMeta(Blocks.OAK_STAIRS, 3);
        int j = blockMeta(Blocks.OAK_STAIRS, 2);

        // For each x from 0 to 8, step k places one stair at (y 4+k, z k) and one at (y 4+k, z
        // 5-k). k = -1 gives y 3 at z -1 and z 6. k = 0 gives y 4 at z 0 and 5. k = 1 gives y 5 at
        // z 1 and 4. k = 2 meets at y 6, the top layer, at z 2 and 3.
        for (int k = -1; k <= 2; ++k)
        {
            for (int l = 0; l <= 8; ++l)
            {
                placeBlock(world, ItemHelper3.stackFromId(Blocks.OAK_STAIRS, i), l, 4 + k, k, box);
                placeBlock(world, ItemHelper3.stackFromId(Blocks.OAK_STAIRS, j), l, 4 + k, 5 - k, box);
            }
        }

        // The logs replace cobblestone at y 2, two in each side wall at z 1 and z 4, framing the
        // panes placed between them.
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.LOG), 0, 2, 1, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.LOG), 0, 2, 4, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.LOG), 8, 2, 1, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.LOG), 8, 2, 4, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 0, 2, 2, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 0, 2, 3, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 8, 2, 2, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 8, 2, 3, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 2, 2, 5, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 3, 2, 5, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 5, 2, 0, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 6, 2, 5, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.OAK_FENCE), 2, 1, 3, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.WOODEN_PRESSURE_PLATE), 2, 2, 3, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.PLANKS), 1, 1, 4, box);
        placeBlock(world, ItemHelper3.stackFromId(Blocks.OAK_STAIRS, blockMeta(Blocks.OAK_STAIRS, 3)), 2, 1, 4, box);
        placeBlock(world, ItemHelper3.stackFromId(Blocks.OAK_STAIRS, blockMeta(Blocks.OAK_STAIRS, 1)), 1, 1, 3, box);
        // This must come after the plank floor fill so that the slab replaces the planks at x 5–7,
        // z 1–3.
        fillBox(world, box, 5, 0, 1, 7, 0, 3, StateHelper5.defaultState(Blocks.DOUBLE_STONE_SLAB), StateHelper5.defaultState(Blocks.DOUBLE_STONE_SLAB), false);
        placeBlock(world, StateHelper5.defaultState(Blocks.DOUBLE_STONE_SLAB), 6, 1, 1, box);
        placeBlock(world, StateHelper5.defaultState(Blocks.DOUBLE_STONE_SLAB), 6, 1, 2, box);
        // The front doorway blocks are cleared before the door goes in. The torch at (2, 3, 1)
        // uses this.facing.
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.AIR), 2, 1, 0, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.AIR), 2, 2, 0, box);
        placeBlock(world, BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.TORCH), WallTorch.FACING, this.facing), 2, 3, 1, box);
        placeDoor(world, box, rand, 2, 1, 0, StackUtil2.fromIndex(blockMeta(Blocks.WOODEN_DOOR, 1)));

        // A step goes at z -1 only when the block there is air and the block below it is not.
        if (ItemHelper3.getMaterial(BlockStateUtil3.getBlock(getBlockAt(world, 2, 0, -1, box))) == BlockMaterial.AIR &&
                ItemHelper3.getMaterial(BlockStateUtil3.getBlock(getBlockAt(world, 2, -1, -1, box))) != BlockMaterial.AIR)
        {
            placeBlock(world, ItemHelper3.stackFromId(Blocks.STONE_STAIRS, blockMeta(Blocks.STONE_STAIRS, 3)), 2, 0, -1, box);
        }

        // The back doorway at x 6 in the z 5 wall is cleared the same way. Its torch, at z 4
        // inside, faces opposite to this.facing.
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.AIR), 6, 1, 5, box);
        placeBlock(world, ItemHelper3.getHeldStack(Blocks.AIR), 6, 2, 5, box);
        placeBlock(world, BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.TORCH), WallTorch.FACING, StackUtil2.opposite(this.facing)), 6, 3, 4, box);
        placeDoor(world, box, rand, 6, 1, 5, StackUtil2.fromIndex(blockMeta(Blocks.WOODEN_DOOR, 1)));

        // Only z 0–4 across x 0–8 is visited, so the clearAbove and fillBelow calls never touch
        // the z 5 wall row or the yard at z 6–10. y 7 is one above the top layer 6.
        for (int dz = 0; dz < 5; ++dz)
        {
            for (int dx = 0; dx < 9; ++dx)
            {
                clearAbove(world, dx, 7, dz, box);
                fillBelow(world, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), dx, -1, dz, box);
            }
        }

        // Residents are added after all blocks are written. The arguments are passed as they are.
        spawnResidents(world, box, 4, 1, 2, 2);
        return true;
    }

    /**
     * Column xi 0 gets 4. Every other column takes the inherited result for the same arguments.
     */
    @Override
    protected int getFloorOffset(int xi, int zi)
    {
        return xi == 0 ? 4 : super.getFloorOffset(xi, zi);
    }
}

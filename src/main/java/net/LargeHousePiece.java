/*
 * Builds a two-storey cobblestone and plank house with a pitched stair roof on a 9 by 9 by 6
 * footprint. createPiece checks size and overlap and either returns a new piece or null.
 * addComponentParts first finds the ground and lifts the box once, keeping that level in the
 * groundLevel field. It then lays the floor, ceiling, roof, walls and windows, places the
 * furniture and the doorway, and finally fills the ground below the footprint and clears the space
 * above it.
 */
package net;

import java.util.List;
import java.util.Random;

public class LargeHousePiece extends StructurePiece2
{
    public LargeHousePiece()
    {
    }

    public LargeHousePiece(PieceType type, int depth, Random random, BoundingBox2 box, Direction direction)
    {
        super(type, depth);
        this.facing = direction;
        this.boundingBox = box;
    }

    /**
     * Returns null when the 9 by 9 by 6 box fails isValidSize or overlaps any component already in
     * componentList, so a caller must check for null before adding the piece.
     */
    public static LargeHousePiece createPiece(PieceType type, List<StructureComponent> componentList, Random random, int x, int y, int z, Direction direction, int depth)
    {
        BoundingBox2 box = BoxFactory.createBox(x, y, z, 0, 0, 0, 9, 9, 6, direction);
        return isValidSize(box) && StructureComponent.findIntersecting(componentList, box) == null ? new LargeHousePiece(type, depth, random, box, direction) : null;
    }

    @Override
    public boolean addComponentParts(World world, Random random, BoundingBox2 box)
    {
        // groundLevel is set only once. While it stays negative, each call looks for the ground
        // again, and when none is found the method returns true without placing anything.
        if (groundLevel < 0)
        {
            groundLevel = findGroundLevel(world, box);

            if (groundLevel < 0)
            {
                return true;
            }

            // With a box 9 high, maxY is minY + 8, so the shift works out to groundLevel - minY.
            // For example, minY 60, maxY 68 and groundLevel 64 give a shift of 64 - 68 + 9 - 1 =
            // 4, which puts the floor layer on y 64.
            BoxFactory.move(boundingBox, 0, groundLevel - boundingBox.maxY + 9 - 1, 0);
        }

        // The interior is cleared first so that old terrain does not stay inside the rooms. The
        // floor at y 0, the ceiling at y 5 and two narrowing roof cores at y 6 and y 7 are laid
        // after it.
        fillWithBlocks(world, box, 1, 1, 1, 7, 5, 4, ItemHelper3.getHeldStack(Blocks.AIR), ItemHelper3.getHeldStack(Blocks.AIR), false);
        fillWithBlocks(world, box, 0, 0, 0, 8, 0, 5, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillWithBlocks(world, box, 0, 5, 0, 8, 5, 5, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillWithBlocks(world, box, 0, 6, 1, 8, 6, 4, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillWithBlocks(world, box, 0, 7, 2, 8, 7, 3, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        int stairMeta = encodeMeta(Blocks.OAK_STAIRS, 3);
        int oppositeStairMeta = encodeMeta(Blocks.OAK_STAIRS, 2);

        // Each pass puts one row of stairs on each roof slope, at y 6 + i, on z = i and on z = 5 -
        // i. With i = -1 the rows are at y 5 on z -1 and z 6, overhanging the walls at z 0 and z
        // 5. With i = 2 they meet at y 8 on z 2 and z 3, forming the ridge.
        for (int i = -1; i <= 2; ++i)
        {
            for (int j = 0; j <= 8; ++j)
            {
                setBlock(world, ItemHelper3.stackFromId(Blocks.OAK_STAIRS, stairMeta), j, 6 + i, i, box);
                setBlock(world, ItemHelper3.stackFromId(Blocks.OAK_STAIRS, oppositeStairMeta), j, 6 + i, 5 - i, box);
            }
        }

        // The cobblestone course at y 1 runs round the walls but starts at x 2 on the z 0 wall,
        // which leaves x 1, z 0 open as the doorway. The corner pillars and the plank infill fill
        // y 2 to 4 above it.
        fillWithBlocks(world, box, 0, 1, 0, 0, 1, 5, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillWithBlocks(world, box, 1, 1, 5, 8, 1, 5, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillWithBlocks(world, box, 8, 1, 0, 8, 1, 4, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillWithBlocks(world, box, 2, 1, 0, 7, 1, 0, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillWithBlocks(world, box, 0, 2, 0, 0, 4, 0, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillWithBlocks(world, box, 0, 2, 5, 0, 4, 5, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillWithBlocks(world, box, 8, 2, 5, 8, 4, 5, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillWithBlocks(world, box, 8, 2, 0, 8, 4, 0, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), ItemHelper3.getHeldStack(Blocks.COBBLESTONE), false);
        fillWithBlocks(world, box, 0, 2, 1, 0, 4, 4, ItemHelper3.getHeldStack(Blocks.PLANKS), ItemHelper3.getHeldStack(Blocks.PLANKS), false);
        fillWithBlocks(world, box, 1, 2, 5, 7, 4, 5, ItemHelper3.getHeldStack(Blocks.PLANKS), ItemHelper3.getHeldStack(Blocks.PLANKS), false);
        fillWithBlocks(world, box, 8, 2, 1, 8, 4, 4, ItemHelper3.getHeldStack(Blocks.PLANKS), ItemHelper3.getHeldStack(Blocks.PLANKS), false);
        fillWithBlocks(world, box, 1, 2, 0, 7, 4, 0, ItemHelper3.getHeldStack(Blocks.PLANKS), ItemHelper3.getHeldStack(Blocks.PLANKS), false);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 4, 2, 0, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 5, 2, 0, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 6, 2, 0, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 4, 3, 0, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 5, 3, 0, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 6, 3, 0, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 0, 2, 2, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 0, 2, 3, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 0, 3, 2, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 0, 3, 3, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 8, 2, 2, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 8, 2, 3, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 8, 3, 2, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 8, 3, 3, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 2, 2, 5, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 3, 2, 5, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 5, 2, 5, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.GLASS_PANE), 6, 2, 5, box);
        // Plank rows at y 4 along z 1 and z 4, with bookshelves below the z 4 row at y 3, line the
        // two long inner walls.
        fillWithBlocks(world, box, 1, 4, 1, 7, 4, 1, ItemHelper3.getHeldStack(Blocks.PLANKS), ItemHelper3.getHeldStack(Blocks.PLANKS), false);
        fillWithBlocks(world, box, 1, 4, 4, 7, 4, 4, ItemHelper3.getHeldStack(Blocks.PLANKS), ItemHelper3.getHeldStack(Blocks.PLANKS), false);
        fillWithBlocks(world, box, 1, 3, 4, 7, 3, 4, ItemHelper3.getHeldStack(Blocks.BOOKSHELF), ItemHelper3.getHeldStack(Blocks.BOOKSHELF), false);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.PLANKS), 7, 1, 4, box);
        // A plank block and a corner stair at x 7 start the bench. Four stairs with meta 3
        // continue it along z 4 from x 6 down to x 3.
        setBlock(world, ItemHelper3.stackFromId(Blocks.OAK_STAIRS, encodeMeta(Blocks.OAK_STAIRS, 0)), 7, 1, 3, box);
        int k = encodeMeta(Blocks.OAK_STAIRS, 3);
        setBlock(world, ItemHelper3.stackFromId(Blocks.OAK_STAIRS, k), 6, 1, 4, box);
        setBlock(world, ItemHelper3.stackFromId(Blocks.OAK_STAIRS, k), 5, 1, 4, box);
        setBlock(world, ItemHelper3.stackFromId(Blocks.OAK_STAIRS, k), 4, 1, 4, box);
        setBlock(world, ItemHelper3.stackFromId(Blocks.OAK_STAIRS, k), 3, 1, 4, box);
        // Each fence post topped by a wooden pressure plate, at x 6 and x 4, stands one cell in
        // front of the bench.
        setBlock(world, ItemHelper3.getHeldStack(Blocks.FENCE), 6, 1, 3, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.WOODEN_PRESSURE_PLATE), 6, 2, 3, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.FENCE), 4, 1, 3, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.WOODEN_PRESSURE_PLATE), 4, 2, 3, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.CRAFTING_TABLE), 7, 1, 1, box);
        // The doorway cells at y 1 and y 2 are set to air before createChest is called on the
        // lower cell with the encoded oak door meta, so nothing left there from the walls gets in
        // the way.
        setBlock(world, ItemHelper3.getHeldStack(Blocks.AIR), 1, 1, 0, box);
        setBlock(world, ItemHelper3.getHeldStack(Blocks.AIR), 1, 2, 0, box);
        createChest(world, box, random, 1, 1, 0, StackUtil2.toRawId(encodeMeta(Blocks.OAK_DOOR, 1)));

        // The step outside the door (z -1) becomes stone stairs only when that cell is air and
        // the one under it is not.
        if (ItemHelper3.getMaterial(BlockStateUtil3.stateOf(getBlock(world, 1, 0, -1, box))) == BlockMaterial.AIR && ItemHelper3.getMaterial(BlockStateUtil3.stateOf(getBlock(world, 1, -1, -1, box))) != BlockMaterial.AIR)
        {
            setBlock(world, ItemHelper3.stackFromId(Blocks.STONE_STAIRS, encodeMeta(Blocks.STONE_STAIRS, 3)), 1, 0, -1, box);
        }

        // This loop runs after everything is placed. For each of the 9 by 6 footprint columns it
        // clears from y 9 upward, just above the roof ridge at y 8, and fills cobblestone downward
        // from y -1, so the house has nothing overhead and stands on solid ground.
        for (int l = 0; l < 6; ++l)
        {
            for (int i1 = 0; i1 < 9; ++i1)
            {
                clearColumn(world, i1, 9, l, box);
                fillColumnDown(world, ItemHelper3.getHeldStack(Blocks.COBBLESTONE), i1, -1, l, box);
            }
        }

        placeSpawn(world, box, 2, 1, 2, 1);
        return true;
    }

    /**
     * Reports 1 for every column, the y of the first layer above the floor.
     */
    @Override
    protected int getGroundY(int x, int z)
    {
        return 1;
    }
}

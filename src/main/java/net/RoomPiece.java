/*
 * Builds a small house as one piece of a generated structure. createPiece makes a candidate box
 * from local sizes 4, 6 and 5 turned by the direction, and returns a new piece only when that box
 * is valid and overlaps no component already in the list, or null otherwise. The constructor draws
 * two random traits, which writeNbt and readNbt store under the keys "T" and "C".
 * addComponentParts first moves the box once to the found ground level. It then places every block
 * in local coordinates and passes the given box along to each call.
 */
package net;

import java.util.List;
import java.util.Random;

public class RoomPiece extends StructurePiece2
{
    /**
     * Picks the height of the inner log ceiling: local y 4 when true, y 5 when false.
     */
    private boolean flipped;
    /**
     * Local x of a fence with a pressure plate on top at z 3; zero places neither.
     */
    private int entranceOffset;

    /**
     * Leaves flipped false and entranceOffset zero until readNbt sets them.
     */
    public RoomPiece()
    {
    }

    public RoomPiece(PieceType pieceType, int componentType, Random random, BoundingBox2 box, Direction direction)
    {
        super(pieceType, componentType);
        this.facing = direction;
        this.boundingBox = box;
        this.flipped = RandomUtil.nextBoolean(random);
        this.entranceOffset = RandomUtil.nextInt(random, 3);
    }

    @Override
    protected void writeNbt(NbtCompound tag)
    {
        super.writeNbt(tag);
        // These keys must match the ones readNbt reads, or saved pieces lose their traits on load.
        NbtUtil2.setInteger(tag, "T", this.entranceOffset);
        NbtUtil2.setBoolean(tag, "C", this.flipped);
    }

    @Override
    protected void readNbt(NbtCompound tag)
    {
        super.readNbt(tag);
        this.entranceOffset = NbtUtil2.getInteger(tag, "T");
        this.flipped = NbtUtil2.getBoolean(tag, "C");
    }

    public static RoomPiece createPiece(PieceType pieceType, List<StructureComponent> list, Random random, int x, int y, int zz, Direction direction, int componentType)
    {
        // Candidate box at x, y, zz with offsets 0, 0, 0 and sizes 4, 6, 5, turned by direction.
        BoundingBox2 box = BoxFactory.createBox(x, y, zz, 0, 0, 0, 4, 6, 5, direction);
        // Callers must handle null, which comes back when the box is invalid or intersects an
        // existing component.
        return (isValidBox(box) && StructureComponent.findIntersecting(list, box) == null ? new RoomPiece(pieceType, componentType, random, box, direction) : null);
    }

    @Override
    public boolean addComponentParts(World world, Random random, BoundingBox2 box)
    {
        // Settle the piece onto the ground the first time it is built
        if (this.groundLevel < 0)
        {
            // A negative result keeps groundLevel negative, so a later call searches again instead
            // of building at a wrong height.
            this.groundLevel = this.findGroundLevel(world, box);

            if (this.groundLevel < 0)
            {
                return true;
            }

            // Moves the box top to groundLevel + 5, so its floor lies at groundLevel.
            BoxFactory.offset(this.boundingBox, 0, this.groundLevel - this.boundingBox.maxY + 6 - 1, 0);
        }
        // With groundLevel 64 and a box top of 70, the shift above is 64 - 70 + 5 = -1, leaving
        // the top at 69. The interior is cleared first so terrain inside the shell does not
        // remain.
        fillWithBlocks(world, box, 1, 1, 1, 3, 5, 4, ItemHelper3.getDefaultState(Blocks.air), ItemHelper3.getDefaultState(Blocks.air), false);
        fillWithBlocks(world, box, 0, 0, 0, 3, 0, 4, ItemHelper3.getDefaultState(Blocks.cobblestone), ItemHelper3.getDefaultState(Blocks.cobblestone), false);
        // Overwrites the inner part of the cobblestone floor just laid, leaving a cobblestone
        // border.
        fillWithBlocks(world, box, 1, 0, 1, 2, 0, 3, ItemHelper3.getDefaultState(Blocks.dirt), ItemHelper3.getDefaultState(Blocks.dirt), false);

        if (this.flipped)
        {
            fillWithBlocks(world, box, 1, 4, 1, 2, 4, 3, ItemHelper3.getDefaultState(Blocks.log), ItemHelper3.getDefaultState(Blocks.log), false);
        }
        else
        {
            fillWithBlocks(world, box, 1, 5, 1, 2, 5, 3, ItemHelper3.getDefaultState(Blocks.log), ItemHelper3.getDefaultState(Blocks.log), false);
        }

        // Logs ring the walls at y 4, on every edge cell except the corners.
        setBlockState(world, ItemHelper3.getDefaultState(Blocks.log), 1, 4, 0, box);
        setBlockState(world, ItemHelper3.getDefaultState(Blocks.log), 2, 4, 0, box);
        setBlockState(world, ItemHelper3.getDefaultState(Blocks.log), 1, 4, 4, box);
        setBlockState(world, ItemHelper3.getDefaultState(Blocks.log), 2, 4, 4, box);
        setBlockState(world, ItemHelper3.getDefaultState(Blocks.log), 0, 4, 1, box);
        setBlockState(world, ItemHelper3.getDefaultState(Blocks.log), 0, 4, 2, box);
        setBlockState(world, ItemHelper3.getDefaultState(Blocks.log), 0, 4, 3, box);
        setBlockState(world, ItemHelper3.getDefaultState(Blocks.log), 3, 4, 1, box);
        setBlockState(world, ItemHelper3.getDefaultState(Blocks.log), 3, 4, 2, box);
        setBlockState(world, ItemHelper3.getDefaultState(Blocks.log), 3, 4, 3, box);

        // Corner posts run from y 1 to 3, and planks fill the wall spans between them.
        fillWithBlocks(world, box, 0, 1, 0, 0, 3, 0, ItemHelper3.getDefaultState(Blocks.log), ItemHelper3.getDefaultState(Blocks.log), false);
        fillWithBlocks(world, box, 3, 1, 0, 3, 3, 0, ItemHelper3.getDefaultState(Blocks.log), ItemHelper3.getDefaultState(Blocks.log), false);
        fillWithBlocks(world, box, 0, 1, 4, 0, 3, 4, ItemHelper3.getDefaultState(Blocks.log), ItemHelper3.getDefaultState(Blocks.log), false);
        fillWithBlocks(world, box, 3, 1, 4, 3, 3, 4, ItemHelper3.getDefaultState(Blocks.log), ItemHelper3.getDefaultState(Blocks.log), false);
        fillWithBlocks(world, box, 0, 1, 1, 0, 3, 3, ItemHelper3.getDefaultState(Blocks.planks), ItemHelper3.getDefaultState(Blocks.planks), false);
        fillWithBlocks(world, box, 3, 1, 1, 3, 3, 3, ItemHelper3.getDefaultState(Blocks.planks), ItemHelper3.getDefaultState(Blocks.planks), false);
        fillWithBlocks(world, box, 1, 1, 0, 2, 3, 0, ItemHelper3.getDefaultState(Blocks.planks), ItemHelper3.getDefaultState(Blocks.planks), false);
        fillWithBlocks(world, box, 1, 1, 4, 2, 3, 4, ItemHelper3.getDefaultState(Blocks.planks), ItemHelper3.getDefaultState(Blocks.planks), false);

        // Windows sit in the middle of both side walls.
        setBlockState(world, ItemHelper3.getDefaultState(Blocks.glassPane), 0, 2, 2, box);
        setBlockState(world, ItemHelper3.getDefaultState(Blocks.glassPane), 3, 2, 2, box);

        if (this.entranceOffset > 0)
        {
            setBlockState(world, ItemHelper3.getDefaultState(Blocks.fence), this.entranceOffset, 1, 3, box);
            setBlockState(world, ItemHelper3.getDefaultState(Blocks.pressurePlate), this.entranceOffset, 2, 3, box);
        }

        // Clears the two plank blocks at x 1, z 0 so the door fits in the front wall.
        setBlockState(world, ItemHelper3.getDefaultState(Blocks.air), 1, 1, 0, box);
        setBlockState(world, ItemHelper3.getDefaultState(Blocks.air), 1, 2, 0, box);
        this.placeDoor(world, box, random, 1, 1, 0, StackUtil2.fromHorizontalIndex(this.getMetadataWithOffset(Blocks.door, 1)));

        // Add a step in front of the door (z -1) when that cell is air and the one under it is not
        if (ItemHelper3.getMaterial(BlockStateUtil3.getBlock(this.getBlockState(world, 1, 0, -1, box))) == BlockMaterial.AIR && ItemHelper3.getMaterial(BlockStateUtil3.getBlock(this.getBlockState(world, 1, -1, -1, box))) != BlockMaterial.AIR)
        {
            // The stair orientation comes from getMetadataWithOffset, the same way the door's
            // does.
            setBlockState(world, ItemHelper3.getStateFromMeta(Blocks.stairs, this.getMetadataWithOffset(Blocks.stairs, 3)), 1, 0, -1, box);
        }

        // Covers each cell of the 4 by 5 footprint: placeColumn from local y 6, and cobblestone
        // downward from y -1 to fill below the floor.
        for (int i = 0; i < 5; ++i)
        {
            for (int j = 0; j < 4; ++j)
            {
                this.placeColumn(world, j, 6, i, box);
                this.fillDownwards(world, ItemHelper3.getDefaultState(Blocks.cobblestone), j, -1, i, box);
            }
        }

        {
            // Runs after all blocks are placed, so the villagers appear inside the finished room.
            spawnVillagers(world, box, 1, 1, 2, 1);
        }
        // Returns true on both paths, including the one that built nothing for lack of ground.
        return true;
    }
}

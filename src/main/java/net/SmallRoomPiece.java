/*
 * Builds one 5 by 7 by 5 room piece, with local coordinates 0..4 across and 0..6 up. createPiece
 * places a box from a start point and facing and rejects it when it is too small or overlapping.
 * addChildren requests one linked piece off the front. addParts lays a floor, two side walls with
 * fence windows, a roof, and foundations, and leaves the front and back ends open.
 */
package net;

import java.util.List;
import java.util.Random;

public class SmallRoomPiece extends AbstractRoomPiece {
    public SmallRoomPiece() {
    }

    public SmallRoomPiece(int depth, Random random, BoundingBox2 box, Direction facing) {
        super(depth);
        this.facing = facing;
        this.boundingBox = box;
    }

    @Override
    public void addChildren(StructureComponent parent, List<StructureComponent> children, Random random) {
        // A single request with offsets 1 and 0, which matches the box offset of -1 in
        // createPiece.
        createFrontPiece((StructureStart2) parent, children, random, 1, 0, true);
    }

    public static SmallRoomPiece createPiece(List<StructureComponent> children, Random random, int x, int y, int z, Direction facing, int depth) {
        // The -1 x offset puts the start point one block in from the box's left edge, which is the
        // middle of the 3-wide gap between the x 0 and x 4 walls.
        BoundingBox2 box = BoxFactory.createBox(x, y, z, -1, 0, 0, 5, 7, 5, facing);
        // Returns null when the box is too small or overlaps a piece already in children.
        return isLargeEnough(box) && StructureComponent.findIntersecting(children, box) == null ? new SmallRoomPiece(depth, random, box, facing) : null;
    }

    @Override
    public boolean addParts(World world, Random random, BoundingBox2 box) {
        this.fillWithBlocks(world, box, 0, 0, 0, 4, 1, 4, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        // Clears y 2..5 over the whole footprint. Only x 0 and x 4 get walls after this, so the z
        // 0 and z 4 ends stay open.
        this.fillWithBlocks(world, box, 0, 2, 0, 4, 5, 4, ItemHelper3.getHeldStack(Blocks.air), ItemHelper3.getHeldStack(Blocks.air), false);
        this.fillWithBlocks(world, box, 0, 2, 0, 0, 5, 4, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        this.fillWithBlocks(world, box, 4, 2, 0, 4, 5, 4, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        // Fence pairs at y 3..4, placed at z 1 and z 3 in both side walls.
        this.fillWithBlocks(world, box, 0, 3, 1, 0, 4, 1, ItemHelper3.getHeldStack(Blocks.netherBrickFence), ItemHelper3.getHeldStack(Blocks.netherBrickFence), false);
        this.fillWithBlocks(world, box, 0, 3, 3, 0, 4, 3, ItemHelper3.getHeldStack(Blocks.netherBrickFence), ItemHelper3.getHeldStack(Blocks.netherBrickFence), false);
        this.fillWithBlocks(world, box, 4, 3, 1, 4, 4, 1, ItemHelper3.getHeldStack(Blocks.netherBrickFence), ItemHelper3.getHeldStack(Blocks.netherBrickFence), false);
        this.fillWithBlocks(world, box, 4, 3, 3, 4, 4, 3, ItemHelper3.getHeldStack(Blocks.netherBrickFence), ItemHelper3.getHeldStack(Blocks.netherBrickFence), false);
        this.fillWithBlocks(world, box, 0, 6, 0, 4, 6, 4, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);

        // Foundations from y -1 down under the whole 5x5 footprint, below the floor laid at y 0..1.
        for (int i = 0; i <= 4; ++i) {
            for (int j = 0; j <= 4; ++j) {
                this.fillDownwards(world, ItemHelper3.getHeldStack(Blocks.netherBrick), i, -1, j, box);
            }
        }

        // Always reports success.
        return true;
    }
}

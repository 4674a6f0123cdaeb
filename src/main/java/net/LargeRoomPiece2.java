/*
 * Builds one 13 by 14 by 13 room piece. createPiece turns a start point and facing into a box, and
 * rejects it when it is too small or hits an existing piece. addChildren asks the base class for
 * two linked pieces off the front. addParts draws the room in local coordinates, 0..12 across and
 * 0..13 up, layer by layer: a floor slab, a hollow inside, walls and roof, fence windows and a top
 * rim, a central stair climbing toward the back, two planted beds, and a plus-shaped base with
 * footings. The order of fills matters, because later fills cut into or build over earlier ones.
 */
package net;

import java.util.List;
import java.util.Random;

public class LargeRoomPiece2 extends AbstractRoomPiece {
    public LargeRoomPiece2() {
    }

    /**
     * Stores the facing and box as they are given; createPiece builds that box with this class's
     * 13x14x13 size.
     */
    public LargeRoomPiece2(int depth, Random random, BoundingBox2 box, Direction facing) {
        super(depth);
        this.facing = facing;
        this.boundingBox = box;
    }

    @Override
    public void addChildren(StructureComponent parent, List<StructureComponent> children, Random random) {
        // Both requests pass 5 and true and differ only in the third int, 3 against 11. What those
        // numbers select is decided by createFrontPiece in AbstractRoomPiece.
        createFrontPiece((StructureStart2) parent, children, random, 5, 3, true);
        createFrontPiece((StructureStart2) parent, children, random, 5, 11, true);
    }

    public static LargeRoomPiece2 createPiece(List<StructureComponent> children, Random random, int x, int y, int z, Direction facing, int depth) {
        // The offsets -5, -3, 0 shift the box so the start point sits 5 blocks in from its left
        // edge and 3 blocks above its bottom. Sizes 13, 14, 13 match the 0..12, 0..13, 0..12 local
        // range that addParts draws into.
        BoundingBox2 box = BoxFactory.createBox(x, y, z, -5, -3, 0, 13, 14, 13, facing);
        // Returns null if the box fails isLargeEnough or overlaps any piece already in children.
        // The size test runs first, so the overlap search is skipped for boxes that are too small.
        return isLargeEnough(box) && StructureComponent.findIntersecting(children, box) == null ? new LargeRoomPiece2(depth, random, box, facing) : null;
    }

    @Override
    public boolean addParts(World world, Random random, BoundingBox2 box) {
        // Solid floor slab at y 3..4 over the whole 13x13 footprint; everything below y 3 is
        // filled later only in a plus shape.
        this.fillWithBlocks(world, box, 0, 3, 0, 12, 4, 12, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        // Clears the full interior from y 5 to the top before the walls are laid into it.
        this.fillWithBlocks(world, box, 0, 5, 0, 12, 13, 12, ItemHelper3.getHeldStack(Blocks.air), ItemHelper3.getHeldStack(Blocks.air), false);
        // Side walls are two blocks thick, at x 0..1 and x 11..12, and rise from y 5 to y 12.
        this.fillWithBlocks(world, box, 0, 5, 0, 1, 12, 12, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        this.fillWithBlocks(world, box, 11, 5, 0, 12, 12, 12, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        // The back wall at z 11..12 is solid at x 2..4 and x 8..10. Over x 5..7 it only starts at
        // y 9, so a 3-wide, 4-high gap (y 5..8) is left open.
        this.fillWithBlocks(world, box, 2, 5, 11, 4, 12, 12, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        this.fillWithBlocks(world, box, 8, 5, 11, 10, 12, 12, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        this.fillWithBlocks(world, box, 5, 9, 11, 7, 12, 12, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        // Same layout on the front wall at z 0..1, giving a matching opening over x 5..7, y 5..8.
        this.fillWithBlocks(world, box, 2, 5, 0, 4, 12, 1, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        this.fillWithBlocks(world, box, 8, 5, 0, 10, 12, 1, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        this.fillWithBlocks(world, box, 5, 9, 0, 7, 12, 1, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        // Ceiling at y 11..12 over the inner area x 2..10, z 2..10. The stair clearing below runs
        // after this, so it opens a shaft through it.
        this.fillWithBlocks(world, box, 2, 11, 2, 10, 12, 10, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);

        // n takes the six odd values 1, 3, ..., 11. On each of the four outer faces this puts
        // fence posts at y 10..11 at odd positions, and a y 13 rim that alternates brick at n with
        // fence at n + 1, up to 12.
        for (int n = 1; n <= 11; n += 2) {
            this.fillWithBlocks(world, box, n, 10, 0, n, 11, 0, ItemHelper3.getHeldStack(Blocks.netherBrickFence), ItemHelper3.getHeldStack(Blocks.netherBrickFence), false);
            this.fillWithBlocks(world, box, n, 10, 12, n, 11, 12, ItemHelper3.getHeldStack(Blocks.netherBrickFence), ItemHelper3.getHeldStack(Blocks.netherBrickFence), false);
            this.fillWithBlocks(world, box, 0, 10, n, 0, 11, n, ItemHelper3.getHeldStack(Blocks.netherBrickFence), ItemHelper3.getHeldStack(Blocks.netherBrickFence), false);
            this.fillWithBlocks(world, box, 12, 10, n, 12, 11, n, ItemHelper3.getHeldStack(Blocks.netherBrickFence), ItemHelper3.getHeldStack(Blocks.netherBrickFence), false);
            this.placeDecor(world, ItemHelper3.getHeldStack(Blocks.netherBrick), n, 13, 0, box);
            this.placeDecor(world, ItemHelper3.getHeldStack(Blocks.netherBrick), n, 13, 12, box);
            this.placeDecor(world, ItemHelper3.getHeldStack(Blocks.netherBrick), 0, 13, n, box);
            this.placeDecor(world, ItemHelper3.getHeldStack(Blocks.netherBrick), 12, 13, n, box);
            this.placeDecor(world, ItemHelper3.getHeldStack(Blocks.netherBrickFence), n + 1, 13, 0, box);
            this.placeDecor(world, ItemHelper3.getHeldStack(Blocks.netherBrickFence), n + 1, 13, 12, box);
            this.placeDecor(world, ItemHelper3.getHeldStack(Blocks.netherBrickFence), 0, 13, n + 1, box);
            this.placeDecor(world, ItemHelper3.getHeldStack(Blocks.netherBrickFence), 12, 13, n + 1, box);
        }

        this.placeDecor(world, ItemHelper3.getHeldStack(Blocks.netherBrickFence), 0, 13, 0, box);
        this.placeDecor(world, ItemHelper3.getHeldStack(Blocks.netherBrickFence), 0, 13, 12, box);
        this.placeDecor(world, ItemHelper3.getHeldStack(Blocks.netherBrickFence), 0, 13, 0, box);
        this.placeDecor(world, ItemHelper3.getHeldStack(Blocks.netherBrickFence), 12, 13, 0, box);

        // Fence columns at y 7..8 at z 3, 5, 7, 9, set into the inner layer of each side wall (x 1
        // and x 11).
        for (int n = 3; n <= 9; n += 2) {
            this.fillWithBlocks(world, box, 1, 7, n, 1, 8, n, ItemHelper3.getHeldStack(Blocks.netherBrickFence), ItemHelper3.getHeldStack(Blocks.netherBrickFence), false);
            this.fillWithBlocks(world, box, 11, 7, n, 11, 8, n, ItemHelper3.getHeldStack(Blocks.netherBrickFence), ItemHelper3.getHeldStack(Blocks.netherBrickFence), false);
        }

        // One stair variant from getVariant with argument 3 is used for every step of the central
        // stair, so all steps share one orientation.
        int variant = getVariant(Blocks.netherBrickStairs, 3);

        // Each step n sits at z = n + 4 and y = 5 + n across x 5..7. So the stair climbs from (y
        // 5, z 4) to (y 11, z 10), one block up for each block back.
        for (int n = 0; n <= 6; ++n) {
            int z = n + 4;

            int x;
            for (x = 5; x <= 7; ++x) {
                this.placeDecor(world, ItemHelper3.stackFromId(Blocks.netherBrickStairs, variant), x, 5 + n, z, box);
            }

            // Fills solid brick under each step. For z 5..8 it runs from y 5 up to just below the
            // step; for example z 8 (n 4) fills y 5..8 under a step at y 9. For z 9..10 it starts
            // at y 8, which leaves y 5..7 open beneath those last steps. z 4 (n 0) sits directly
            // on the floor and needs no fill.
            if (z >= 5 && z <= 8) {
                this.fillWithBlocks(world, box, 5, 5, z, 7, n + 4, z, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
            } else if (z >= 9 && z <= 10) {
                this.fillWithBlocks(world, box, 5, 8, z, 7, n + 4, z, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
            }

            // Clears headroom from y 6 + n to y 9 + n above each step except the first. For n 6
            // this reaches y 15, past the box top; that part of the shaft lies outside the box.
            if (n >= 1) {
                this.fillWithBlocks(world, box, 5, 6 + n, z, 7, 9 + n, z, ItemHelper3.getHeldStack(Blocks.air), ItemHelper3.getHeldStack(Blocks.air), false);
            }
        }

        int x;
        // Top step at y 12, z 11, continuing the n-to-(y 5 + n, z n + 4) pattern one step further
        // and sitting in the back wall's upper band.
        for (x = 5; x <= 7; ++x) {
            this.placeDecor(world, ItemHelper3.stackFromId(Blocks.netherBrickStairs, variant), x, 12, 11, box);
        }

        this.fillWithBlocks(world, box, 5, 6, 7, 5, 7, 7, ItemHelper3.getHeldStack(Blocks.netherBrickFence), ItemHelper3.getHeldStack(Blocks.netherBrickFence), false);
        this.fillWithBlocks(world, box, 7, 6, 7, 7, 7, 7, ItemHelper3.getHeldStack(Blocks.netherBrickFence), ItemHelper3.getHeldStack(Blocks.netherBrickFence), false);
        // Clears the top rim above the top step (x 5..7, y 13, z 12), so the stair leads out over
        // the back wall.
        this.fillWithBlocks(world, box, 5, 13, 12, 7, 13, 12, ItemHelper3.getHeldStack(Blocks.air), ItemHelper3.getHeldStack(Blocks.air), false);
        // A low brick border at y 5 frames the two planting beds. The stair blocks placed next, at
        // x 4 and x 8 on z 2, 3, 9, 10, fill the remaining border spots.
        this.fillWithBlocks(world, box, 2, 5, 2, 3, 5, 3, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        this.fillWithBlocks(world, box, 2, 5, 9, 3, 5, 10, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        this.fillWithBlocks(world, box, 2, 5, 4, 2, 5, 8, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        this.fillWithBlocks(world, box, 9, 5, 2, 10, 5, 3, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        this.fillWithBlocks(world, box, 9, 5, 9, 10, 5, 10, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        this.fillWithBlocks(world, box, 10, 5, 4, 10, 5, 8, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        // Variants 0 and 1 from getVariant are used for the stairs on the x 8 and x 4 sides of the
        // border, so the two sides differ in orientation.
        int rightStairsVariant = this.getVariant(Blocks.netherBrickStairs, 0);
        int leftStairsVariant = this.getVariant(Blocks.netherBrickStairs, 1);
        this.placeDecor(world, ItemHelper3.stackFromId(Blocks.netherBrickStairs, leftStairsVariant), 4, 5, 2, box);
        this.placeDecor(world, ItemHelper3.stackFromId(Blocks.netherBrickStairs, leftStairsVariant), 4, 5, 3, box);
        this.placeDecor(world, ItemHelper3.stackFromId(Blocks.netherBrickStairs, leftStairsVariant), 4, 5, 9, box);
        this.placeDecor(world, ItemHelper3.stackFromId(Blocks.netherBrickStairs, leftStairsVariant), 4, 5, 10, box);
        this.placeDecor(world, ItemHelper3.stackFromId(Blocks.netherBrickStairs, rightStairsVariant), 8, 5, 2, box);
        this.placeDecor(world, ItemHelper3.stackFromId(Blocks.netherBrickStairs, rightStairsVariant), 8, 5, 3, box);
        this.placeDecor(world, ItemHelper3.stackFromId(Blocks.netherBrickStairs, rightStairsVariant), 8, 5, 9, box);
        this.placeDecor(world, ItemHelper3.stackFromId(Blocks.netherBrickStairs, rightStairsVariant), 8, 5, 10, box);
        // Two beds, x 3..4 and x 8..9 over z 4..8: soul sand replaces the floor slab at y 4, and
        // nether wart is planted above it at y 5.
        this.fillWithBlocks(world, box, 3, 4, 4, 4, 4, 8, ItemHelper3.getHeldStack(Blocks.soulSand), ItemHelper3.getHeldStack(Blocks.soulSand), false);
        this.fillWithBlocks(world, box, 8, 4, 4, 9, 4, 8, ItemHelper3.getHeldStack(Blocks.soulSand), ItemHelper3.getHeldStack(Blocks.soulSand), false);
        this.fillWithBlocks(world, box, 3, 5, 4, 4, 5, 8, ItemHelper3.getHeldStack(Blocks.netherWart), ItemHelper3.getHeldStack(Blocks.netherWart), false);
        this.fillWithBlocks(world, box, 8, 5, 4, 9, 5, 8, ItemHelper3.getHeldStack(Blocks.netherWart), ItemHelper3.getHeldStack(Blocks.netherWart), false);
        // Below the slab the base is a plus: full-length cross strips at y 2 (x 4..8 and z 4..8),
        // then y 0..1 blocks only at the four arm ends. The footings below go under those same arm
        // ends.
        this.fillWithBlocks(world, box, 4, 2, 0, 8, 2, 12, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        this.fillWithBlocks(world, box, 0, 2, 4, 12, 2, 8, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        this.fillWithBlocks(world, box, 4, 0, 0, 8, 1, 3, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        this.fillWithBlocks(world, box, 4, 0, 9, 8, 1, 12, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        this.fillWithBlocks(world, box, 0, 0, 4, 3, 1, 8, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);
        this.fillWithBlocks(world, box, 9, 0, 4, 12, 1, 8, ItemHelper3.getHeldStack(Blocks.netherBrick), ItemHelper3.getHeldStack(Blocks.netherBrick), false);

        // Footings from y -1 down under the arm ends; 12 - z and 12 - x mirror them, so z 0..2 pairs with
        // 12..10.
        for (x = 4; x <= 8; ++x) {
            for (int z = 0; z <= 2; ++z) {
                this.fillDownwards(world, ItemHelper3.getHeldStack(Blocks.netherBrick), x, -1, z, box);
                this.fillDownwards(world, ItemHelper3.getHeldStack(Blocks.netherBrick), x, -1, 12 - z, box);
            }
        }

        for (x = 0; x <= 2; ++x) {
            for (int z = 4; z <= 8; ++z) {
                this.fillDownwards(world, ItemHelper3.getHeldStack(Blocks.netherBrick), x, -1, z, box);
                this.fillDownwards(world, ItemHelper3.getHeldStack(Blocks.netherBrick), 12 - x, -1, z, box);
            }
        }

        // Always reports success; nothing here checks whether a fill actually placed anything.
        return true;
    }
}

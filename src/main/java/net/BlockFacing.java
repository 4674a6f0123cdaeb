/*
 * Searches the cells around a grid position for the first one whose block state passes a
 * list-based test, and returns that cell together with a Direction. isCandidate reads the live
 * world through GameAccessor2 and WorldBridge and rejects any state found in the static
 * candidateBlocks list. findFacing and findFacingAlt call it in a fixed, hard-coded order, stop at
 * the first pass, and wrap the hit in a BlockFacing, or return null when nothing passes.
 * findFacing only tests cells at start's level or up to two levels below it, while findFacingAlt
 * only tests cells at start's level or one level above. The constant list is the only state shared
 * between calls.
 */
package net;

import java.util.List;

/**
 * Pairs a found cell with the direction chosen for it. Both fields are set only in the constructor
 * and there are no setters, so an instance keeps the values it was built with.
 */
public class BlockFacing {

    /**
     * The neighbouring cell that passed isCandidate, not the position the search started from.
     */
    private GridPosition pos;
    /**
     * Chosen by the search from the offset of the hit. For example, a hit one step in negative x
     * gets EAST and a hit one level above in findFacingAlt gets DOWN.
     */
    private Direction facing;

    /**
     * Stores both arguments as given with no null check. Every call inside this class passes a
     * freshly offset position and a constant Direction.
     */
    public BlockFacing(GridPosition pos, Direction facing) {
        this.pos = pos;
        this.facing = facing;
    }

    public GridPosition getPos() {
        return pos;
    }

    public Direction getFacing() {
        return facing;
    }

    /**
     * Built once when the class loads and read only by isCandidate. A state listed here makes
     * isCandidate return false, so adding an entry removes that block from every search below.
     */
    private static List<Block> candidateBlocks = ArrayUtils2.asList(new Block[] {
            Blocks.aZ, Blocks.aP, Blocks.b8,
            Blocks.b4, Blocks.bk, Blocks.o,
            Blocks.aO, Blocks.r, Blocks.bx,
            Blocks.ae, Blocks.an, Blocks.bq,
            Blocks.ax});

    /**
     * Reads the world state at the position on every call, so repeated searches see current
     * contents. Returns true only when ListUtil2.contains reports that the state id from
     * BlockStateUtil3.getStateId is absent from candidateBlocks.
     */
    private static boolean isCandidate(GridPosition start) {
        return !ListUtil2.contains(candidateBlocks, BlockStateUtil3.getStateId(WorldBridge.getBlockState(GameAccessor2.getInstance().world, start)));
    }

    /**
     * Tries 14 probe cells in a fixed order: start, then start one step in -x, +x, +z and -z, then
     * two steps in -x, +x, +z and -z, then the cell below start and its four horizontal
     * neighbours. For each probe it tests five neighbours in a fixed order: below, -x, +x, +z, -z.
     * That is at most 70 isCandidate calls. It returns the first hit, so a cell earlier in this
     * order always wins over later ones.
     */
    public static BlockFacing findFacing(GridPosition start) {

        // try to find block to grab
        final boolean b00 = isCandidate(BlockPosUtil.offset(start, 0, -1, 0));
        // For example, with start at (10,64,10), this branch is taken when (10,63,10) passes. The
        // result then holds (10,63,10) with UP, and no other cell is read.
        if(b00) {
            return new BlockFacing(BlockPosUtil.offset(start, 0, -1, 0), Direction.UP);
        }
        // The same offset-to-direction mapping is used for every probe: -x gives EAST, +x gives
        // WEST, +z gives NORTH, -z gives SOUTH, and the cell below gives UP.
        final boolean b01 = isCandidate(BlockPosUtil.offset(start, -1, 0, 0));
        if(b01) {
            return new BlockFacing(BlockPosUtil.offset(start, -1, 0, 0), Direction.EAST);
        }
        final boolean b02 = isCandidate(BlockPosUtil.offset(start, 1, 0, 0));
        if(b02) {
            return new BlockFacing(BlockPosUtil.offset(start, 1, 0, 0), Direction.WEST);
        }
        final boolean b03 = isCandidate(BlockPosUtil.offset(start, 0, 0, 1));
        if(b03) {
            return new BlockFacing(BlockPosUtil.offset(start, 0, 0, 1), Direction.NORTH);
        }
        final boolean b04 = isCandidate(BlockPosUtil.offset(start, 0, 0, -1));
        if(b04) {
            return new BlockFacing(BlockPosUtil.offset(start, 0, 0, -1), Direction.SOUTH);
        }

        // ----------------------------------

        final GridPosition p1 = BlockPosUtil.offset(start, -1, 0, 0);
        // p1 is start shifted one step in -x. Its below neighbour is the same cell as p11, so that
        // cell is tested here first and again in the p11 block.
        final boolean b10 = isCandidate(BlockPosUtil.offset(p1, 0, -1, 0));
        if(b10) {
            return new BlockFacing(BlockPosUtil.offset(p1, 0, -1, 0), Direction.UP);
        }
        final boolean b11 = isCandidate(BlockPosUtil.offset(p1, -1, 0, 0));
        if(b11) {
            return new BlockFacing(BlockPosUtil.offset(p1, -1, 0, 0), Direction.EAST);
        }
        // p1 shifted +1 in x is start itself, so start can be returned here with WEST even though
        // it was never tested in the first block.
        final boolean b12 = isCandidate(BlockPosUtil.offset(p1, 1, 0, 0));
        if(b12) {
            return new BlockFacing(BlockPosUtil.offset(p1, 1, 0, 0), Direction.WEST);
        }
        final boolean b13 = isCandidate(BlockPosUtil.offset(p1, 0, 0, 1));
        if(b13) {
            return new BlockFacing(BlockPosUtil.offset(p1, 0, 0, 1), Direction.NORTH);
        }
        final boolean b14 = isCandidate(BlockPosUtil.offset(p1, 0, 0, -1));
        if(b14) {
            return new BlockFacing(BlockPosUtil.offset(p1, 0, 0, -1), Direction.SOUTH);
        }

        // ----------------------------------

        final GridPosition p2 = BlockPosUtil.offset(start, 1, 0, 0);
        // p2 is start shifted one step in +x. Its -x neighbour tested on the next check is start
        // itself again, this time paired with EAST. Since p1's +x check already read start, this
        // repeat can only pass if the world changed in between.
        final boolean b20 = isCandidate(BlockPosUtil.offset(p2, 0, -1, 0));
        if(b20) {
            return new BlockFacing(BlockPosUtil.offset(p2, 0, -1, 0), Direction.UP);
        }
        final boolean b21 = isCandidate(BlockPosUtil.offset(p2, -1, 0, 0));
        if(b21) {
            return new BlockFacing(BlockPosUtil.offset(p2, -1, 0, 0), Direction.EAST);
        }
        final boolean b22 = isCandidate(BlockPosUtil.offset(p2, 1, 0, 0));
        if(b22) {
            return new BlockFacing(BlockPosUtil.offset(p2, 1, 0, 0), Direction.WEST);
        }
        final boolean b23 = isCandidate(BlockPosUtil.offset(p2, 0, 0, 1));
        if(b23) {
            return new BlockFacing(BlockPosUtil.offset(p2, 0, 0, 1), Direction.NORTH);
        }
        final boolean b24 = isCandidate(BlockPosUtil.offset(p2, 0, 0, -1));
        if(b24) {
            return new BlockFacing(BlockPosUtil.offset(p2, 0, 0, -1), Direction.SOUTH);
        }

        // ----------------------------------

        final GridPosition p3 = BlockPosUtil.offset(start, 0, 0, 1);
        // p3 is start shifted one step in +z. Its -z neighbour (the check paired with SOUTH) is
        // start again.
        final boolean b30 = isCandidate(BlockPosUtil.offset(p3, 0, -1, 0));
        if(b30) {
            return new BlockFacing(BlockPosUtil.offset(p3, 0, -1, 0), Direction.UP);
        }
        final boolean b31 = isCandidate(BlockPosUtil.offset(p3, -1, 0, 0));
        if(b31) {
            return new BlockFacing(BlockPosUtil.offset(p3, -1, 0, 0), Direction.EAST);
        }
        final boolean b32 = isCandidate(BlockPosUtil.offset(p3, 1, 0, 0));
        if(b32) {
            return new BlockFacing(BlockPosUtil.offset(p3, 1, 0, 0), Direction.WEST);
        }
        final boolean b33 = isCandidate(BlockPosUtil.offset(p3, 0, 0, 1));
        if(b33) {
            return new BlockFacing(BlockPosUtil.offset(p3, 0, 0, 1), Direction.NORTH);
        }
        final boolean b34 = isCandidate(BlockPosUtil.offset(p3, 0, 0, -1));
        if(b34) {
            return new BlockFacing(BlockPosUtil.offset(p3, 0, 0, -1), Direction.SOUTH);
        }

        // ----------------------------------

        final GridPosition p4 = BlockPosUtil.offset(start, 0, 0, -1);
        // p4 is start shifted one step in -z. Its +z neighbour (the check paired with NORTH) is
        // start again.
        final boolean b40 = isCandidate(BlockPosUtil.offset(p4, 0, -1, 0));
        if(b40) {
            return new BlockFacing(BlockPosUtil.offset(p4, 0, -1, 0), Direction.UP);
        }
        final boolean b41 = isCandidate(BlockPosUtil.offset(p4, -1, 0, 0));
        if(b41) {
            return new BlockFacing(BlockPosUtil.offset(p4, -1, 0, 0), Direction.EAST);
        }
        final boolean b42 = isCandidate(BlockPosUtil.offset(p4, 1, 0, 0));
        if(b42) {
            return new BlockFacing(BlockPosUtil.offset(p4, 1, 0, 0), Direction.WEST);
        }
        final boolean b43 = isCandidate(BlockPosUtil.offset(p4, 0, 0, 1));
        if(b43) {
            return new BlockFacing(BlockPosUtil.offset(p4, 0, 0, 1), Direction.NORTH);
        }
        final boolean b44 = isCandidate(BlockPosUtil.offset(p4, 0, 0, -1));
        if(b44) {
            return new BlockFacing(BlockPosUtil.offset(p4, 0, 0, -1), Direction.SOUTH);
        }

        // ----------------------------------

        final GridPosition p5 = BlockPosUtil.offset(start, -2, 0, 0);
        // p5 is two steps in -x from start. Its +x neighbour equals p1, so the cell one step west
        // of start is first tested here as a grab target.
        final boolean b50 = isCandidate(BlockPosUtil.offset(p5, 0, -1, 0));
        if(b50) {
            return new BlockFacing(BlockPosUtil.offset(p5, 0, -1, 0), Direction.UP);
        }
        final boolean b51 = isCandidate(BlockPosUtil.offset(p5, -1, 0, 0));
        if(b51) {
            return new BlockFacing(BlockPosUtil.offset(p5, -1, 0, 0), Direction.EAST);
        }
        final boolean b52 = isCandidate(BlockPosUtil.offset(p5, 1, 0, 0));
        if(b52) {
            return new BlockFacing(BlockPosUtil.offset(p5, 1, 0, 0), Direction.WEST);
        }
        final boolean b53 = isCandidate(BlockPosUtil.offset(p5, 0, 0, 1));
        if(b53) {
            return new BlockFacing(BlockPosUtil.offset(p5, 0, 0, 1), Direction.NORTH);
        }
        final boolean b54 = isCandidate(BlockPosUtil.offset(p5, 0, 0, -1));
        if(b54) {
            return new BlockFacing(BlockPosUtil.offset(p5, 0, 0, -1), Direction.SOUTH);
        }

        // ----------------------------------

        final GridPosition p6 = BlockPosUtil.offset(start, 2, 0, 0);
        // p6 is two steps in +x. Its -x neighbour equals p2.
        final boolean b60 = isCandidate(BlockPosUtil.offset(p6, 0, -1, 0));
        if(b60) {
            return new BlockFacing(BlockPosUtil.offset(p6, 0, -1, 0), Direction.UP);
        }
        final boolean b61 = isCandidate(BlockPosUtil.offset(p6, -1, 0, 0));
        if(b61) {
            return new BlockFacing(BlockPosUtil.offset(p6, -1, 0, 0), Direction.EAST);
        }
        final boolean b62 = isCandidate(BlockPosUtil.offset(p6, 1, 0, 0));
        if(b62) {
            return new BlockFacing(BlockPosUtil.offset(p6, 1, 0, 0), Direction.WEST);
        }
        final boolean b63 = isCandidate(BlockPosUtil.offset(p6, 0, 0, 1));
        if(b63) {
            return new BlockFacing(BlockPosUtil.offset(p6, 0, 0, 1), Direction.NORTH);
        }
        final boolean b64 = isCandidate(BlockPosUtil.offset(p6, 0, 0, -1));
        if(b64) {
            return new BlockFacing(BlockPosUtil.offset(p6, 0, 0, -1), Direction.SOUTH);
        }

        // ----------------------------------

        final GridPosition p7 = BlockPosUtil.offset(start, 0, 0, 2);
        // p7 is two steps in +z. Its -z neighbour equals p3.
        final boolean b70 = isCandidate(BlockPosUtil.offset(p7, 0, -1, 0));
        if(b70) {
            return new BlockFacing(BlockPosUtil.offset(p7, 0, -1, 0), Direction.UP);
        }
        final boolean b71 = isCandidate(BlockPosUtil.offset(p7, -1, 0, 0));
        if(b71) {
            return new BlockFacing(BlockPosUtil.offset(p7, -1, 0, 0), Direction.EAST);
        }
        final boolean b72 = isCandidate(BlockPosUtil.offset(p7, 1, 0, 0));
        if(b72) {
            return new BlockFacing(BlockPosUtil.offset(p7, 1, 0, 0), Direction.WEST);
        }
        final boolean b73 = isCandidate(BlockPosUtil.offset(p7, 0, 0, 1));
        if(b73) {
            return new BlockFacing(BlockPosUtil.offset(p7, 0, 0, 1), Direction.NORTH);
        }
        final boolean b74 = isCandidate(BlockPosUtil.offset(p7, 0, 0, -1));
        if(b74) {
            return new BlockFacing(BlockPosUtil.offset(p7, 0, 0, -1), Direction.SOUTH);
        }

        // ----------------------------------

        final GridPosition p8 = BlockPosUtil.offset(start, 0, 0, -2);
        // p8 is two steps in -z. Its +z neighbour equals p4. This is the last probe at start's own
        // level.
        final boolean b80 = isCandidate(BlockPosUtil.offset(p8, 0, -1, 0));
        if(b80) {
            return new BlockFacing(BlockPosUtil.offset(p8, 0, -1, 0), Direction.UP);
        }
        final boolean b81 = isCandidate(BlockPosUtil.offset(p8, -1, 0, 0));
        if(b81) {
            return new BlockFacing(BlockPosUtil.offset(p8, -1, 0, 0), Direction.EAST);
        }
        final boolean b82 = isCandidate(BlockPosUtil.offset(p8, 1, 0, 0));
        if(b82) {
            return new BlockFacing(BlockPosUtil.offset(p8, 1, 0, 0), Direction.WEST);
        }
        final boolean b83 = isCandidate(BlockPosUtil.offset(p8, 0, 0, 1));
        if(b83) {
            return new BlockFacing(BlockPosUtil.offset(p8, 0, 0, 1), Direction.NORTH);
        }
        final boolean b84 = isCandidate(BlockPosUtil.offset(p8, 0, 0, -1));
        if(b84) {
            return new BlockFacing(BlockPosUtil.offset(p8, 0, 0, -1), Direction.SOUTH);
        }

        // ----------------------------------

        final GridPosition p9 = BlockPosUtil.offset(start, 0, -1, 0);
        // p9 is the cell directly below start, which was the very first cell tested. So reaching
        // this point means it failed isCandidate. Its own below neighbour, two levels under start,
        // is tested next.
        final boolean b90 = isCandidate(BlockPosUtil.offset(p9, 0, -1, 0));
        if(b90) {
            return new BlockFacing(BlockPosUtil.offset(p9, 0, -1, 0), Direction.UP);
        }
        final boolean b91 = isCandidate(BlockPosUtil.offset(p9, -1, 0, 0));
        if(b91) {
            return new BlockFacing(BlockPosUtil.offset(p9, -1, 0, 0), Direction.EAST);
        }
        final boolean b92 = isCandidate(BlockPosUtil.offset(p9, 1, 0, 0));
        if(b92) {
            return new BlockFacing(BlockPosUtil.offset(p9, 1, 0, 0), Direction.WEST);
        }
        final boolean b93 = isCandidate(BlockPosUtil.offset(p9, 0, 0, 1));
        if(b93) {
            return new BlockFacing(BlockPosUtil.offset(p9, 0, 0, 1), Direction.NORTH);
        }
        final boolean b94 = isCandidate(BlockPosUtil.offset(p9, 0, 0, -1));
        if(b94) {
            return new BlockFacing(BlockPosUtil.offset(p9, 0, 0, -1), Direction.SOUTH);
        }

        // ----------------------------------

        final GridPosition p10 = BlockPosUtil.offset(p9, 1, 0, 0);
        // p10 is offset from p9 rather than from start, so it lies one step +x and one level down,
        // which is the same cell as p2's below neighbour.
        final boolean b100 = isCandidate(BlockPosUtil.offset(p10, 0, -1, 0));
        if(b100) {
            return new BlockFacing(BlockPosUtil.offset(p10, 0, -1, 0), Direction.UP);
        }
        final boolean b101 = isCandidate(BlockPosUtil.offset(p10, -1, 0, 0));
        if(b101) {
            return new BlockFacing(BlockPosUtil.offset(p10, -1, 0, 0), Direction.EAST);
        }
        final boolean b102 = isCandidate(BlockPosUtil.offset(p10, 1, 0, 0));
        if(b102) {
            return new BlockFacing(BlockPosUtil.offset(p10, 1, 0, 0), Direction.WEST);
        }
        final boolean b103 = isCandidate(BlockPosUtil.offset(p10, 0, 0, 1));
        if(b103) {
            return new BlockFacing(BlockPosUtil.offset(p10, 0, 0, 1), Direction.NORTH);
        }
        final boolean b104 = isCandidate(BlockPosUtil.offset(p10, 0, 0, -1));
        if(b104) {
            return new BlockFacing(BlockPosUtil.offset(p10, 0, 0, -1), Direction.SOUTH);
        }

        // ----------------------------------

        final GridPosition p11 = BlockPosUtil.offset(p9, -1, 0, 0);
        // p11 is p9 shifted -x, the same cell as p1's below neighbour.
        final boolean b110 = isCandidate(BlockPosUtil.offset(p11, 0, -1, 0));
        if(b110) {
            return new BlockFacing(BlockPosUtil.offset(p11, 0, -1, 0), Direction.UP);
        }
        final boolean b111 = isCandidate(BlockPosUtil.offset(p11, -1, 0, 0));
        if(b111) {
            return new BlockFacing(BlockPosUtil.offset(p11, -1, 0, 0), Direction.EAST);
        }
        final boolean b112 = isCandidate(BlockPosUtil.offset(p11, 1, 0, 0));
        if(b112) {
            return new BlockFacing(BlockPosUtil.offset(p11, 1, 0, 0), Direction.WEST);
        }
        final boolean b113 = isCandidate(BlockPosUtil.offset(p11, 0, 0, 1));
        if(b113) {
            return new BlockFacing(BlockPosUtil.offset(p11, 0, 0, 1), Direction.NORTH);
        }
        final boolean b114 = isCandidate(BlockPosUtil.offset(p11, 0, 0, -1));
        if(b114) {
            return new BlockFacing(BlockPosUtil.offset(p11, 0, 0, -1), Direction.SOUTH);
        }

        // ----------------------------------

        final GridPosition p12 = BlockPosUtil.offset(p9, 0, 0, 1);
        // p12 is p9 shifted +z, the same cell as p3's below neighbour.
        final boolean b120 = isCandidate(BlockPosUtil.offset(p12, 0, -1, 0));
        if(b120) {
            return new BlockFacing(BlockPosUtil.offset(p12, 0, -1, 0), Direction.UP);
        }
        final boolean b121 = isCandidate(BlockPosUtil.offset(p12, -1, 0, 0));
        if(b121) {
            return new BlockFacing(BlockPosUtil.offset(p12, -1, 0, 0), Direction.EAST);
        }
        final boolean b122 = isCandidate(BlockPosUtil.offset(p12, 1, 0, 0));
        if(b122) {
            return new BlockFacing(BlockPosUtil.offset(p12, 1, 0, 0), Direction.WEST);
        }
        final boolean b123 = isCandidate(BlockPosUtil.offset(p12, 0, 0, 1));
        if(b123) {
            return new BlockFacing(BlockPosUtil.offset(p12, 0, 0, 1), Direction.NORTH);
        }
        final boolean b124 = isCandidate(BlockPosUtil.offset(p12, 0, 0, -1));
        if(b124) {
            return new BlockFacing(BlockPosUtil.offset(p12, 0, 0, -1), Direction.SOUTH);
        }

        // ----------------------------------

        final GridPosition p13 = BlockPosUtil.offset(p9, 0, 0, -1);
        // p13 is p9 shifted -z, the same cell as p4's below neighbour. When none of its five
        // checks pass, the method falls through to return null.
        final boolean b130 = isCandidate(BlockPosUtil.offset(p13, 0, -1, 0));
        if(b130) {
            return new BlockFacing(BlockPosUtil.offset(p13, 0, -1, 0), Direction.UP);
        }
        final boolean b131 = isCandidate(BlockPosUtil.offset(p13, -1, 0, 0));
        if(b131) {
            return new BlockFacing(BlockPosUtil.offset(p13, -1, 0, 0), Direction.EAST);
        }
        final boolean b132 = isCandidate(BlockPosUtil.offset(p13, 1, 0, 0));
        if(b132) {
            return new BlockFacing(BlockPosUtil.offset(p13, 1, 0, 0), Direction.WEST);
        }
        final boolean b133 = isCandidate(BlockPosUtil.offset(p13, 0, 0, 1));
        if(b133) {
            return new BlockFacing(BlockPosUtil.offset(p13, 0, 0, 1), Direction.NORTH);
        }
        final boolean b134 = isCandidate(BlockPosUtil.offset(p13, 0, 0, -1));
        if(b134) {
            return new BlockFacing(BlockPosUtil.offset(p13, 0, 0, -1), Direction.SOUTH);
        }

        // ----------------------------------

        return null;
    }

    /**
     * Runs a second fixed search that never tests below start's level. The first probe is start,
     * then start shifted -x, +x, -z and +z. Around each probe it tests a horizontal neighbour and
     * then the cell one level above that neighbour. Any hit one level up is paired with DOWN,
     * whatever its horizontal offset. There are at most 41 isCandidate calls before null is
     * returned.
     */
    public static BlockFacing findFacingAlt(GridPosition start) {

        {

            // try to find block to grab
            final boolean b00 = isCandidate(BlockPosUtil.offset(start, 0, 1, 0));
            // The cell above start is the only straight-up cell tried. For start at (10,64,10), a
            // pass at (10,65,10) returns that cell with DOWN.
            if(b00) {
                return new BlockFacing(BlockPosUtil.offset(start, 0, 1, 0), Direction.DOWN);
            }
            // From here on each horizontal neighbour is followed by the cell above it. For
            // example, if (10,65,10) and (10,64,11) fail but (10,65,11) passes, the result is
            // (10,65,11) with DOWN, not NORTH.
            final boolean b01 = isCandidate(BlockPosUtil.offset(start, 0, 0, 1));
            if(b01) {
                return new BlockFacing(BlockPosUtil.offset(start, 0, 0, 1), Direction.NORTH);
            }
            // The cell one level up and one step in +z is paired with DOWN, not NORTH. The
            // direction for raised cells depends only on the level.
            final boolean b02 = isCandidate(BlockPosUtil.offset(start, 0, 1, 1));
            if(b02) {
                return new BlockFacing(BlockPosUtil.offset(start, 0, 1, 1), Direction.DOWN);
            }
            final boolean b03 = isCandidate(BlockPosUtil.offset(start, -1, 0, 0));
            if(b03) {
                return new BlockFacing(BlockPosUtil.offset(start, -1, 0, 0), Direction.EAST);
            }
            final boolean b04 = isCandidate(BlockPosUtil.offset(start, -1, 1, 0));
            if(b04) {
                return new BlockFacing(BlockPosUtil.offset(start, -1, 1, 0), Direction.DOWN);
            }
            final boolean b05 = isCandidate(BlockPosUtil.offset(start, 1, 0, 0));
            if(b05) {
                return new BlockFacing(BlockPosUtil.offset(start, 1, 0, 0), Direction.WEST);
            }
            final boolean b06 = isCandidate(BlockPosUtil.offset(start, 1, 1, 0));
            if(b06) {
                return new BlockFacing(BlockPosUtil.offset(start, 1, 1, 0), Direction.DOWN);
            }
            final boolean b07 = isCandidate(BlockPosUtil.offset(start, 0, 0, -1));
            if(b07) {
                return new BlockFacing(BlockPosUtil.offset(start, 0, 0, -1), Direction.SOUTH);
            }
            final boolean b08 = isCandidate(BlockPosUtil.offset(start, 0, 1, -1));
            if(b08) {
                return new BlockFacing(BlockPosUtil.offset(start, 0, 1, -1), Direction.DOWN);
            }

        }

        // ----------------------------------

        {

            // This probe visits its neighbours in the order -x, +x, -z, +z, which differs from the
            // +z-first order used around start. The order decides which cell wins when several
            // pass.
            final GridPosition p1 = BlockPosUtil.offset(start, -1, 0, 0);
            final boolean b00 = isCandidate(BlockPosUtil.offset(p1, -1, 0, 0));
            if(b00) {
                return new BlockFacing(BlockPosUtil.offset(p1, -1, 0, 0), Direction.EAST);
            }
            final boolean b01 = isCandidate(BlockPosUtil.offset(p1, -1, 1, 0));
            if(b01) {
                return new BlockFacing(BlockPosUtil.offset(p1, -1, 1, 0), Direction.DOWN);
            }
            // p1 shifted +x is start itself, which the first block never tested. So start can
            // first be returned here, paired with WEST.
            final boolean b02 = isCandidate(BlockPosUtil.offset(p1, 1, 0, 0));
            if(b02) {
                return new BlockFacing(BlockPosUtil.offset(p1, 1, 0, 0), Direction.WEST);
            }
            // p1 shifted +x and up one is the cell above start, already tested as the first check
            // of the method.
            final boolean b03 = isCandidate(BlockPosUtil.offset(p1, 1, 1, 0));
            if(b03) {
                return new BlockFacing(BlockPosUtil.offset(p1, 1, 1, 0), Direction.DOWN);
            }
            final boolean b04 = isCandidate(BlockPosUtil.offset(p1, 0, 0, -1));
            if(b04) {
                return new BlockFacing(BlockPosUtil.offset(p1, 0, 0, -1), Direction.SOUTH);
            }
            final boolean b05 = isCandidate(BlockPosUtil.offset(p1, 0, 1, -1));
            if(b05) {
                return new BlockFacing(BlockPosUtil.offset(p1, 0, 1, -1), Direction.DOWN);
            }
            final boolean b06 = isCandidate(BlockPosUtil.offset(p1, 0, 0, 1));
            if(b06) {
                return new BlockFacing(BlockPosUtil.offset(p1, 0, 0, 1), Direction.NORTH);
            }
            final boolean b07 = isCandidate(BlockPosUtil.offset(p1, 0, 1, 1));
            if(b07) {
                return new BlockFacing(BlockPosUtil.offset(p1, 0, 1, 1), Direction.DOWN);
            }

        }

        // ----------------------------------

        {
            // p2 is start shifted +x. Its -x neighbour is start again, now paired with EAST, and
            // its raised -x neighbour repeats the first check.
            final GridPosition p2 = BlockPosUtil.offset(start, 1, 0, 0);
            final boolean b00 = isCandidate(BlockPosUtil.offset(p2, -1, 0, 0));
            if(b00) {
                return new BlockFacing(BlockPosUtil.offset(p2, -1, 0, 0), Direction.EAST);
            }
            final boolean b01 = isCandidate(BlockPosUtil.offset(p2, -1, 1, 0));
            if(b01) {
                return new BlockFacing(BlockPosUtil.offset(p2, -1, 1, 0), Direction.DOWN);
            }
            final boolean b02 = isCandidate(BlockPosUtil.offset(p2, 1, 0, 0));
            if(b02) {
                return new BlockFacing(BlockPosUtil.offset(p2, 1, 0, 0), Direction.WEST);
            }
            final boolean b03 = isCandidate(BlockPosUtil.offset(p2, 1, 1, 0));
            if(b03) {
                return new BlockFacing(BlockPosUtil.offset(p2, 1, 1, 0), Direction.DOWN);
            }
            final boolean b04 = isCandidate(BlockPosUtil.offset(p2, 0, 0, -1));
            if(b04) {
                return new BlockFacing(BlockPosUtil.offset(p2, 0, 0, -1), Direction.SOUTH);
            }
            final boolean b05 = isCandidate(BlockPosUtil.offset(p2, 0, 1, -1));
            if(b05) {
                return new BlockFacing(BlockPosUtil.offset(p2, 0, 1, -1), Direction.DOWN);
            }
            final boolean b06 = isCandidate(BlockPosUtil.offset(p2, 0, 0, 1));
            if(b06) {
                return new BlockFacing(BlockPosUtil.offset(p2, 0, 0, 1), Direction.NORTH);
            }
            final boolean b07 = isCandidate(BlockPosUtil.offset(p2, 0, 1, 1));
            if(b07) {
                return new BlockFacing(BlockPosUtil.offset(p2, 0, 1, 1), Direction.DOWN);
            }
        }

        // ----------------------------------

        {

            // p3 is start shifted -z. Its +z neighbour tested later in this block is start again.
            final GridPosition p3 = BlockPosUtil.offset(start, 0, 0, -1);
            final boolean b00 = isCandidate(BlockPosUtil.offset(p3, -1, 0, 0));
            if(b00) {
                return new BlockFacing(BlockPosUtil.offset(p3, -1, 0, 0), Direction.EAST);
            }
            final boolean b01 = isCandidate(BlockPosUtil.offset(p3, -1, 1, 0));
            if(b01) {
                return new BlockFacing(BlockPosUtil.offset(p3, -1, 1, 0), Direction.DOWN);
            }
            final boolean b02 = isCandidate(BlockPosUtil.offset(p3, 1, 0, 0));
            if(b02) {
                return new BlockFacing(BlockPosUtil.offset(p3, 1, 0, 0), Direction.WEST);
            }
            final boolean b03 = isCandidate(BlockPosUtil.offset(p3, 1, 1, 0));
            if(b03) {
                return new BlockFacing(BlockPosUtil.offset(p3, 1, 1, 0), Direction.DOWN);
            }
            final boolean b04 = isCandidate(BlockPosUtil.offset(p3, 0, 0, -1));
            if(b04) {
                return new BlockFacing(BlockPosUtil.offset(p3, 0, 0, -1), Direction.SOUTH);
            }
            final boolean b05 = isCandidate(BlockPosUtil.offset(p3, 0, 1, -1));
            if(b05) {
                return new BlockFacing(BlockPosUtil.offset(p3, 0, 1, -1), Direction.DOWN);
            }
            final boolean b06 = isCandidate(BlockPosUtil.offset(p3, 0, 0, 1));
            if(b06) {
                return new BlockFacing(BlockPosUtil.offset(p3, 0, 0, 1), Direction.NORTH);
            }
            final boolean b07 = isCandidate(BlockPosUtil.offset(p3, 0, 1, 1));
            if(b07) {
                return new BlockFacing(BlockPosUtil.offset(p3, 0, 1, 1), Direction.DOWN);
            }

        }

        // ----------------------------------

        {

            // p4 is start shifted +z. Its -z neighbour is start again. This is the last probe
            // before the method falls through to return null.
            final GridPosition p4 = BlockPosUtil.offset(start, 0, 0, 1);
            final boolean b00 = isCandidate(BlockPosUtil.offset(p4, -1, 0, 0));
            if(b00) {
                return new BlockFacing(BlockPosUtil.offset(p4, -1, 0, 0), Direction.EAST);
            }
            final boolean b01 = isCandidate(BlockPosUtil.offset(p4, -1, 1, 0));
            if(b01) {
                return new BlockFacing(BlockPosUtil.offset(p4, -1, 1, 0), Direction.DOWN);
            }
            final boolean b02 = isCandidate(BlockPosUtil.offset(p4, 1, 0, 0));
            if(b02) {
                return new BlockFacing(BlockPosUtil.offset(p4, 1, 0, 0), Direction.WEST);
            }
            final boolean b03 = isCandidate(BlockPosUtil.offset(p4, 1, 1, 0));
            if(b03) {
                return new BlockFacing(BlockPosUtil.offset(p4, 1, 1, 0), Direction.DOWN);
            }
            final boolean b04 = isCandidate(BlockPosUtil.offset(p4, 0, 0, -1));
            if(b04) {
                return new BlockFacing(BlockPosUtil.offset(p4, 0, 0, -1), Direction.SOUTH);
            }
            final boolean b05 = isCandidate(BlockPosUtil.offset(p4, 0, 1, -1));
            if(b05) {
                return new BlockFacing(BlockPosUtil.offset(p4, 0, 1, -1), Direction.DOWN);
            }
            final boolean b06 = isCandidate(BlockPosUtil.offset(p4, 0, 0, 1));
            if(b06) {
                return new BlockFacing(BlockPosUtil.offset(p4, 0, 0, 1), Direction.NORTH);
            }
            // The last test of the search. If the cell one level above p4's +z neighbour also
            // fails, no BlockFacing is built and the caller gets null.
            final boolean b07 = isCandidate(BlockPosUtil.offset(p4, 0, 1, 1));
            if(b07) {
                return new BlockFacing(BlockPosUtil.offset(p4, 0, 1, 1), Direction.DOWN);
            }

        }

        // ----------------------------------

        return null;
    }

}

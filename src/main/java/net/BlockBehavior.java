/*
 * Contract for placing a block state in a world: a flagged attempt, a check that uses a random
 * source, and a placement.
 */
package net;

import java.util.Random;

public interface BlockBehavior {
    boolean tryPlace(World world, GridPosition pos, BlockState2 state, boolean flag);

    boolean canPlace(World world, Random rand, GridPosition pos, BlockState2 state);

    void place(World world, Random rand, GridPosition pos, BlockState2 state);
}

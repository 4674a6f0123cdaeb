/*
 * A Guava predicate that accepts a block state only when it is non-null and its block is
 * Blocks.pumpkin or Blocks.litPumpkin. Null input yields false.
 */
package net;

import com.google.common.base.Predicate;

final class TopHalfPredicate implements Predicate<BlockState2> {
    TopHalfPredicate() {
    }

    @Override
    public boolean apply(BlockState2 BlockState2) {
        return BlockState2 != null && (BlockStateUtil3.getBlock(BlockState2) == Blocks.pumpkin || BlockStateUtil3.getBlock(BlockState2) == Blocks.litPumpkin);
    }
}

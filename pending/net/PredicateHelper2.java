/*
 * Static wrapper that hands a BlockPos3 to the predicate and returns its answer.
 */
package net;

public class PredicateHelper2 {

    public static boolean test(BlockPosPredicate predicate, BlockPos3 pos) {
        return predicate.test(pos);
    }
}

/*
 * Guava predicate that accepts a block state only when its block, read through BlockStateUtil3, is
 * the very Block given to the factory.
 */
package net;

import com.google.common.base.Predicate;

public class EntityOwnerFilter implements Predicate<BlockState2> {

    private static GuiGraphics cache;
    private final Block owner;

    private EntityOwnerFilter(Block owner) {
        this.owner = owner;
    }

    public static EntityOwnerFilter of(Block blockIn) {
        return new EntityOwnerFilter(blockIn);
    }

    @Override
    public boolean apply(BlockState2 input) {
        // Compares by identity, not equals; a null state is rejected before the lookup.
        return input != null && BlockStateUtil3.getBlock(input) == owner;
    }
}

/*
 * getInventory returns whatever the block entity's getState gives, typed as a BlockState2.
 */
package net;

public class BlockEntityAccess {

    public static BlockState2 getInventory(BlockEntity entity) {
        return entity.getState();
    }
}

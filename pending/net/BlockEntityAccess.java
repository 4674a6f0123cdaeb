package net;

public class BlockEntityAccess {

    public static EntityState getInventory(BlockEntity entity) {
        return entity.getState();
    }
}

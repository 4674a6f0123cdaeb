package net;

/** Drops what an inventory holds into the world: where its block stood, or where an entity is. */
public class WorldEventHandler {
    public static void handle(World world, GridPosition pos, SlotContainer inventory) {
        drop(world, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, inventory);
    }

    public static void handle(World world, Entity4 entity, SlotContainer inventory) {
        drop(world, entity.posX, entity.posY, entity.posZ, inventory);
    }

    private static void drop(World world, double x, double y, double z, SlotContainer inventory) {
        for (int i = 0; i < inventory.getSize(); ++i) {
            ItemStack stack = inventory.getItem(i);
            if (stack != null) {
                world.spawnEntity(new ItemEntity(world, x, y, z, stack));
            }
        }
    }
}

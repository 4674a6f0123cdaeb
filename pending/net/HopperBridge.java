/*
 * Static pass-throughs to Hopper: each method hands its arguments unchanged to a single Hopper
 * method and returns that method's result. Callers reach inventory lookup, stack insertion, item
 * capture and naming through this one class.
 */
package net;

public class HopperBridge {
    public static Inventory spawnAt(World world, double x, double y, double z) {
        return Hopper.getInventoryAt(world, x, y, z);
    }

    public static ItemStack applyTo(Inventory source, ItemStack templateStack, Direction direction) {
        return Hopper.insertStack(source, templateStack, direction);
    }

    public static void sendName(Hopper nameTag, String name) {
        nameTag.setCustomName(name);
    }

    public static boolean isValid(HopperInventory structure) {
        return Hopper.captureItems(structure);
    }

    public static boolean matches(Inventory nameTag, ItemEntity stack) {
        return Hopper.insertItemEntity(nameTag, stack);
    }
}

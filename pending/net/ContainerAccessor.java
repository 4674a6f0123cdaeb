/*
 * Static forwarders to a ContainerHost: an access check and an item-stack interaction check for a
 * world position, an interaction with an ItemAction, and reading its inventory, each passing its
 * arguments through unchanged.
 */
package net;

public class ContainerAccessor {

    public static boolean canAccess(ContainerHost container, World2 world, BlockPos pos) {
        return container.canAccess(world, pos);
    }

    public static BlockState getInventory(ContainerHost container) {
        return container.getInventory();
    }

    public static void interact(ContainerHost container, World2 world, BlockPos pos, ItemAction item) {
        container.interact(world, pos, item);
    }

    public static boolean canInteract(ContainerHost container, World2 world, BlockPos pos, ItemStack stack) {
        return container.canInteract(world, pos, stack);
    }
}

/*
 * Reaches a container (Cursor) through static calls to register listeners, push changes, check a
 * player, read slots and handle closing.
 */
package net;

import java.util.List;

/** Static forwarders to a container window. */
public class MenuHelper {
    public static void addListener(Cursor container, ChangeListener2 listener) {
        container.addListener(listener);
    }

    public static void detectAndSendChanges(Cursor container) {
        container.detectAndSendChanges();
    }

    /**
     * The result is the container's own check; nothing here adds a distance or state test.
     */
    public static boolean canInteractWith(Cursor container, ServerPlayer player) {
        return container.canInteractWith(player);
    }

    public static List<ItemStack> getInventory(Cursor container) {
        return container.getInventory();
    }

    public static Slot2 getSlot(Cursor container, int index) {
        return container.getSlot(index);
    }

    /**
     * Passes the closing player straight to the container.
     */
    public static void onContainerClosed(Cursor container, PlayerEntity player) {
        container.onContainerClosed(player);
    }
}

package net;

/**
 * A fixed number of item slots, e.g. a chest or a furnace. The names say what the members do:
 * getItemAt takes up to count items out of a slot, removeItem empties a slot and returns what was
 * there, clear tells the listeners that the contents changed and refresh empties every slot.
 * getFlags/setFlags/getCapacity give access to numeric fields such as a furnace's burn time.
 */
public interface SlotContainer {
    int getSize();

    ItemStack getItem(int index);

    ItemStack getItemAt(int index, int count);

    ItemStack removeItem(int index);

    void setItem(int index, ItemStack stack);

    String getName();

    /** True when the name is a custom one. */
    boolean isVisible();

    ChatComponent getDisplayName();

    /** The largest stack a slot takes. */
    int getCount();

    void clear();

    /** Whether the player may still use the container, e.g. is close enough. */
    boolean canInsert(PlayerEntity player);

    /** Called when a player opens the container; by default the same as addListener. */
    default void openInventory(PlayerEntity player) {
        this.addListener(player);
    }

    default void closeInventory(PlayerEntity player) {
        this.removeListener(player);
    }

    default void addListener(PlayerEntity player) {
    }

    default void removeListener(PlayerEntity player) {
    }

    default boolean canPlace(int index, ItemStack stack) {
        return true;
    }

    default int getFlags(int id) {
        return 0;
    }

    default void setFlags(int id, int value) {
    }

    default int getCapacity() {
        return 0;
    }

    void refresh();
}

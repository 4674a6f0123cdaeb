/*
 * A container backed by a single stack slot, where every read, write and removal goes to that one
 * position whatever index is passed. Most other queries return fixed answers. Taking an item hands
 * back the whole stack and leaves the slot empty. refresh also empties the slot, while clear
 * leaves it as it is.
 */
package net;

public class SingleSlotInventory implements SlotContainer {
    private ItemStack[] slots = new ItemStack[1];
    private static final String holderName = "".intern();

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public ItemStack getItem(int index) {
        // The index is ignored, so any value, even one out of range, reads slot zero.
        return slots[0];
    }

    @Override
    public String getName() {
        return holderName;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public ChatComponent getDisplayName() {
        // Since isVisible returns false, this always builds the plain-text form.
        return isVisible() ? new TextComponent(getName()) : new PlainText(getName());
    }

    @Override
    public ItemStack getItemAt(int index, int count) {
        // The count is not consulted. The whole stack is returned and the slot is emptied, so
        // asking for 1 from a stack of 10 yields all 10.
        if (slots[0] == null) {
            return null;
        } else {
            ItemStack item = slots[0];
            slots[0] = null;
            return item;
        }
    }

    @Override
    public ItemStack removeItem(int index) {
        if (slots[0] == null) {
            return null;
        } else {
            ItemStack item = slots[0];
            slots[0] = null;
            return item;
        }
    }

    @Override
    public void setItem(int index, ItemStack item) {
        // The index is ignored here too, so a write to any index replaces the single stored stack.
        slots[0] = item;
    }

    @Override
    public int getCount() {
        return 64;
    }

    @Override
    public void clear() {}

    @Override
    public boolean canInsert(PlayerEntity player) {
        return true;
    }

    @Override
    public void addListener(PlayerEntity player) {}

    @Override
    public void removeListener(PlayerEntity player) {}

    @Override
    public boolean canPlace(int slot, ItemStack item) {
        return true;
    }

    @Override
    public int getFlags(int flag) {
        return 0;
    }

    @Override
    public void setFlags(int key, int value) {}

    @Override
    public int getCapacity() {
        return 0;
    }

    @Override
    public void refresh() {
        for (int i = 0; i < slots.length; i++) {
            slots[i] = null;
        }
    }
}

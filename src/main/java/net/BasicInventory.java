/*
 * Keeps a fixed array of item stacks, caps each slot at getCount() items (64 here) and reports
 * changes through clear(), which empties nothing and only hands this inventory to each registered
 * ResultCallback via ListenerNotifier. setItem, getItemAt and addItemStack end by calling clear(),
 * while removeItem and refresh change slots without notifying. getDisplayName picks a
 * TextComponent or a PlainText depending on the stackable flag, which the boolean constructor
 * argument or setCustomName sets.
 */
package net;

import java.util.Iterator;
import java.util.List;

public class BasicInventory implements SlotContainer {

    private String name;
    private int size;
    private ItemStack[] slots;
    private List<ResultCallback> listeners;
    /**
     * Read by isVisible; the ChatComponent constructor and setCustomName always set it true.
     */
    private boolean stackable;

    public BasicInventory(String inventoryTitle, boolean customName, int slotCount) {
        this.name = inventoryTitle;
        this.stackable = customName;
        this.size = slotCount;
        this.slots = new ItemStack[slotCount];
    }

    public BasicInventory(ChatComponent inventoryTitle, int slotCount) {
        this(ChatTextHelper.getUnformattedText(inventoryTitle), true, slotCount);
    }

    public void addListener(ResultCallback listener) {
        // The list is created on first add, so until then clear() finds it null and notifies no
        // one.
        if (this.listeners == null) {
            this.listeners = ListFactory.newList();
        }
        ListUtil2.add(this.listeners, listener);
    }

    public void removeListener(ResultCallback listener) {
        ListUtil2.remove(this.listeners, listener);
    }

    @Override
    public ItemStack getItem(int index) {
        // Negative indexes or indexes at or past the slot count yield null; getItemAt, removeItem
        // and setItem index the array directly instead.
        return index >= 0 && index < this.slots.length ? this.slots[index] : null;
    }

    @Override
    public ItemStack getItemAt(int index, int bound) {
        // Takes up to bound items: a stack of 3 with bound 5 leaves the slot whole, while a larger
        // stack is split by the helper and the slot is emptied only if that leaves it at size
        // zero.
        if (this.slots[index] != null) {
            if (this.slots[index].stackSize <= bound) {
                ItemStack removed = this.slots[index];
                this.slots[index] = null;
                this.clear();
                return removed;
            } else {
                ItemStack removed = ItemStackUtil.split(this.slots[index], bound);
                if (this.slots[index].stackSize == 0) {
                    this.slots[index] = null;
                }
                this.clear();
                return removed;
            }
        } else {
            return null;
        }
    }

    public ItemStack addItemStack(ItemStack stack) {
        // Works on the stack returned by ItemStackUtil.copy, whose size is compared with the
        // argument's at the end.
        ItemStack itemstack = ItemStackUtil.copy(stack);
        for (int i = 0; i < this.size; ++i) {
            ItemStack itemstack1 = this.getItem(i);
            // Slots are scanned in index order, so an empty slot before a partly filled matching
            // slot takes the whole remainder.
            if (itemstack1 == null) {
                this.setItem(i, itemstack);
                this.clear();
                return null;
            }
            if (ItemStackUtil.canMerge(itemstack1, itemstack)) {
                // Worked case: an existing 60 with limit 64 and 10 incoming gives j = 64 and k =
                // min(10, 4) = 4, so the slot reaches 64 and 6 items go on to later slots.
                int j = MathHelper2.minInt(this.getCount(), ItemStackUtil.getStackLimit(itemstack1));
                int k = MathHelper2.minInt(itemstack.stackSize, j - itemstack1.stackSize);
                if (k > 0) {
                    itemstack1.stackSize += k;
                    itemstack.stackSize -= k;
                    if (itemstack.stackSize <= 0) {
                        this.clear();
                        return null;
                    }
                }
            }
        }
        // Listeners hear of it only if some items merged; the returned stack holds what did not
        // fit.
        if (itemstack.stackSize != stack.stackSize) {
            this.clear();
        }
        return itemstack;
    }

    @Override
    public ItemStack removeItem(int index) {
        // No clear() call here, so listeners are not told of this removal.
        if (this.slots[index] != null) {
            ItemStack itemstack = this.slots[index];
            this.slots[index] = null;
            return itemstack;
        } else {
            return null;
        }
    }

    @Override
    public void setItem(int index, ItemStack stack) {
        this.slots[index] = stack;
        // The cap changes the caller's stack object itself, so a stack of 80 becomes 64 for the
        // caller too.
        if (stack != null && stack.stackSize > this.getCount()) {
            stack.stackSize = this.getCount();
        }
        this.clear();
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isVisible() {
        return this.stackable;
    }

    public void setCustomName(String inventoryTitle) {
        this.stackable = true;
        this.name = inventoryTitle;
    }

    @Override
    public ChatComponent getDisplayName() {
        return this.isVisible() ? new TextComponent(this.getName()) : new PlainText(this.getName());
    }

    @Override
    public int getCount() {
        return 64;
    }

    @Override
    public void clear() {
        if (this.listeners != null) {
            Iterator iterator = ListUtil2.iterator(this.listeners);
            while (IteratorUtil.hasNext(iterator)) {
                ListenerNotifier.notifyListener((ResultCallback) IteratorUtil.next(iterator), this);
            }
        }
    }

    @Override
    public boolean canInsert(PlayerEntity player) {
        return true;
    }

    @Override
    public void openInventory(PlayerEntity player) {
    }

    @Override
    public void closeInventory(PlayerEntity player) {
    }

    @Override
    public boolean canPlace(int index, ItemStack stack) {
        return true;
    }

    @Override
    public int getFlags(int id) {
        return 0;
    }

    @Override
    public void setFlags(int id, int value) {
    }

    @Override
    public int getCapacity() {
        return 0;
    }

    @Override
    public void refresh() {
        // Empties every slot without notifying listeners.
        for (int i = 0; i < this.slots.length; i++) {
            this.slots[i] = null;
        }
    }
}

package net;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What a player works with while a chest, furnace or their own inventory is open: the slots
 * (views of the inventories), the listeners that get told about changed slots, and the handling of
 * clicks. Subclasses add their slots in the constructor and say which slots a shift-click moves a
 * stack to.
 *
 * Click modes, in the order of ClickMode: 0 pick up or put down, 1 shift-click (quick move), 2
 * swap with a hotbar slot, 3 clone (creative), 4 throw, 5 drag, 6 pick up all of a kind.
 */
public abstract class Container {
    public List<Slot2> inventorySlots = new ArrayList<>();
    public List<ItemStack> inventoryItemStacks = new ArrayList<>();
    protected List<ChangeListener2> listeners = new ArrayList<>();
    public int windowId;
    /** The player watching the container (the last one added as a listener); the click methods without a player argument act for it. */
    protected PlayerEntity clickingPlayer;
    /** The number of the last click the client sent for this window; the server answers each. */
    private short transactionID;

    /** The players whose clicks the server refuses until they confirm the transaction it rejected. */
    private final Set<PlayerEntity> refusedPlayers = new HashSet<>();

    /** Whether the player's clicks are taken (no rejected transaction is waiting for its confirmation). */
    public boolean getCanCraft(PlayerEntity player) {
        return !this.refusedPlayers.contains(player);
    }

    public void setCanCraft(PlayerEntity player, boolean canCraft) {
        if (canCraft) {
            this.refusedPlayers.remove(player);
        } else {
            this.refusedPlayers.add(player);
        }
    }

    /** The slot showing that index of the inventory, or null. */
    public Slot2 getSlotFromInventory(SlotContainer inventory, int index) {
        for (Slot2 slot : this.inventorySlots) {
            if (slot.isHere(inventory, index)) {
                return slot;
            }
        }
        return null;
    }

    /** The number for the next click the client sends for this window. */
    public short getNextTransactionID() {
        return ++this.transactionID;
    }

    /** Adds the slot; its number in the container is kept in slot.slotNumber. */
    protected Slot2 addSlot(Slot2 slot) {
        slot.slotNumber = this.inventorySlots.size();
        this.inventorySlots.add(slot);
        this.inventoryItemStacks.add(null);
        return slot;
    }

    public Slot2 getSlot(int index) {
        return this.inventorySlots.get(index);
    }

    /** A copy of what every slot holds. */
    public List<ItemStack> getInventory() {
        List<ItemStack> stacks = new ArrayList<>();
        for (Slot2 slot : this.inventorySlots) {
            stacks.add(slot.getStack());
        }
        return stacks;
    }

    public void addListener(ChangeListener2 listener) {
        if (this.listeners.contains(listener)) {
            throw new IllegalArgumentException("The listener is added already");
        }
        this.listeners.add(listener);
        if (listener instanceof PlayerEntity) {
            this.clickingPlayer = (PlayerEntity) listener;
        }
        listener.onBlocksChanged((Cursor) this, this.getInventory());
        this.detectAndSendChanges();
    }

    public void removeListener(ChangeListener2 listener) {
        this.listeners.remove(listener);
    }

    public void detectAndSendChanges() {
        this.sendUpdates();
    }

    /** Tells every listener about each slot whose stack changed since the last call. */
    public void sendUpdates() {
        for (int i = 0; i < this.inventorySlots.size(); ++i) {
            ItemStack current = this.inventorySlots.get(i).getStack();
            ItemStack known = this.inventoryItemStacks.get(i);
            if (!ItemStack.areItemStacksEqual(known, current)) {
                known = ItemStack.copyItemStack(current);
                this.inventoryItemStacks.set(i, known);
                for (ChangeListener2 listener : this.listeners) {
                    listener.onBlockChanged((Cursor) this, i, known);
                }
            }
        }
    }

    public void onCraftMatrixChanged(SlotContainer inventory) {
        this.onContainerChanged(inventory);
    }

    public void onContainerChanged(SlotContainer inventory) {
        this.detectAndSendChanges();
    }

    public void onInventoryChanged(SyncedInventory inventory) {
        this.onCraftMatrixChanged(inventory);
    }

    public void updateProgressBar(int id, int value) {
        this.setProperty(id, value);
    }

    public void setProperty(int id, int value) {
    }

    public boolean enchantItem(PlayerEntity player, int id) {
        return false;
    }

    public abstract boolean canInteractWith(PlayerEntity player);

    /** Moves the stack of a shift-clicked slot elsewhere and returns what moved; the default moves nothing. */
    public ItemStack transferStackInSlot(PlayerEntity player, int index) {
        return null;
    }

    public boolean canMergeSlot(ItemStack stack, Slot2 slot) {
        return true;
    }

    /** Whether a stack spread over several slots by dragging may go into this slot. */
    public boolean canDragIntoSlot(Slot2 slot) {
        return true;
    }

    /** Repeats a shift-click on the slot, for moving every stack of a kind at once. */
    protected void handleSlotClick(int index, int button, boolean shift, PlayerEntity player) {
        this.slotClick(index, button, 1, player);
    }

    /** Gives back what the player still holds on the cursor when the container closes. */
    public void onContainerClosed(PlayerEntity player) {
        ItemStack held = player.inventory.getItemStack();
        if (held != null) {
            player.dropPlayerItem(held, true);
            player.inventory.setItemStack(null);
        }
    }

    public void putStackInSlot(int index, ItemStack stack) {
        this.getSlot(index).putStack(stack);
    }

    public void putStacksInSlots(ItemStack[] stacks) {
        for (int i = 0; i < stacks.length; ++i) {
            this.getSlot(i).putStack(stacks[i]);
        }
    }

    /**
     * Handles a click on a slot (index -999 is outside the window) and returns a copy of what the
     * clicked slot held, so the caller can check the client saw the same.
     */
    public ItemStack slotClick(int index, int button, int mode, PlayerEntity player) {
        ItemStack result = null;
        Context2 inventory = player.inventory;
        ItemStack held = inventory.getItemStack();
        if ((mode == 0 || mode == 1) && (button == 0 || button == 1)) {
            if (index == -999) {
                if (held != null) {
                    if (button == 0) {
                        player.dropPlayerItem(held, true);
                        inventory.setItemStack(null);
                    } else {
                        player.dropPlayerItem(held.splitStack(1), true);
                        if (held.stackSize == 0) {
                            inventory.setItemStack(null);
                        }
                    }
                }
            } else if (mode == 1) {
                if (index < 0) {
                    return null;
                }
                Slot2 slot = this.inventorySlots.get(index);
                if (slot != null && slot.canTakeStack(player)) {
                    ItemStack moved = this.transferStackInSlot(player, index);
                    if (moved != null) {
                        result = moved.copy();
                        ItemStack left = slot.getStack();
                        if (left != null && left.getItem() == moved.getItem()) {
                            this.handleSlotClick(index, button, true, player);
                        }
                    }
                }
            } else {
                if (index < 0) {
                    return null;
                }
                Slot2 slot = this.inventorySlots.get(index);
                if (slot != null) {
                    ItemStack inSlot = slot.getStack();
                    if (inSlot != null) {
                        result = inSlot.copy();
                    }
                    if (inSlot == null) {
                        if (held != null && slot.isItemValid(held)) {
                            int amount = button == 0 ? held.stackSize : 1;
                            amount = Math.min(amount, slot.getItemStackLimit(held));
                            if (amount > 0) {
                                slot.putStack(held.splitStack(amount));
                            }
                            if (held.stackSize == 0) {
                                inventory.setItemStack(null);
                            }
                        }
                    } else if (slot.canTakeStack(player)) {
                        if (held == null) {
                            int amount = button == 0 ? inSlot.stackSize : (inSlot.stackSize + 1) / 2;
                            ItemStack taken = slot.getStackAt(amount);
                            inventory.setItemStack(taken);
                            if (inSlot.stackSize == 0) {
                                slot.putStack(null);
                            }
                            slot.onTake(player, taken);
                        } else if (slot.isItemValid(held)) {
                            if (inSlot.canMergeWith(held)) {
                                int amount = button == 0 ? held.stackSize : 1;
                                amount = Math.min(amount, slot.getItemStackLimit(held) - inSlot.stackSize);
                                amount = Math.min(amount, held.getMaxStackSize() - inSlot.stackSize);
                                if (amount > 0) {
                                    held.splitStack(amount);
                                    if (held.stackSize == 0) {
                                        inventory.setItemStack(null);
                                    }
                                    inSlot.stackSize += amount;
                                }
                            } else if (held.stackSize <= slot.getItemStackLimit(held)) {
                                slot.putStack(held);
                                inventory.setItemStack(inSlot);
                            }
                        } else if (inSlot.canMergeWith(held) && held.getMaxStackSize() > 1) {
                            int amount = inSlot.stackSize;
                            if (amount > 0 && amount + held.stackSize <= held.getMaxStackSize()) {
                                held.stackSize += amount;
                                inSlot = slot.getStackAt(amount);
                                if (inSlot.stackSize == 0) {
                                    slot.putStack(null);
                                }
                                slot.onTake(player, inventory.getItemStack());
                            }
                        }
                    }
                    slot.onSlotChanged();
                }
            }
        } else if (mode == 2 && button >= 0 && button < 9) {
            Slot2 slot = this.inventorySlots.get(index);
            if (slot.canTakeStack(player)) {
                ItemStack hotbar = ContainerHelper8.getStackAt(inventory, button);
                ItemStack inSlot = slot.getStack();
                if (hotbar == null || slot.isItemValid(hotbar)) {
                    ContainerHelper8.setSlot(inventory, button, inSlot == null ? null : inSlot.copy());
                    if (inSlot != null) {
                        // Taken out through getStackAt, as every other take is: the output slots count what leaves there.
                        slot.getStackAt(inSlot.stackSize);
                    }
                    slot.putStack(hotbar);
                    if (inSlot != null) {
                        slot.onTake(player, inSlot);
                    }
                }
            }
        } else if (mode == 3 && ItemUtil.isCreative(player.abilities) && held == null && index >= 0) {
            Slot2 slot = this.inventorySlots.get(index);
            if (slot != null && slot.getHasStack()) {
                ItemStack copy = slot.getStack().copy();
                copy.stackSize = copy.getMaxStackSize();
                inventory.setItemStack(copy);
            }
        } else if (mode == 4 && held == null && index >= 0) {
            Slot2 slot = this.inventorySlots.get(index);
            if (slot != null && slot.getHasStack() && slot.canTakeStack(player)) {
                ItemStack thrown = slot.getStackAt(button == 0 ? 1 : slot.getStack().stackSize);
                slot.onTake(player, thrown);
                player.dropPlayerItem(thrown, true);
            }
        } else if (mode == 6 && index >= 0 && held != null) {
            for (Slot2 slot : this.inventorySlots) {
                if (held.stackSize >= held.getMaxStackSize()) {
                    break;
                }
                ItemStack inSlot = slot.getStack();
                if (inSlot != null && inSlot.canMergeWith(held) && slot.canTakeStack(player) && this.canMergeSlot(held, slot)) {
                    int amount = Math.min(held.getMaxStackSize() - held.stackSize, inSlot.stackSize);
                    ItemStack taken = slot.getStackAt(amount);
                    held.stackSize += amount;
                    if (taken.stackSize <= 0 || inSlot.stackSize <= 0) {
                        slot.putStack(null);
                    }
                    slot.onTake(player, taken);
                }
            }
        }
        return result;
    }

    // The click forms below act for clickingPlayer, the player watching the container.

    public void clickWindow(int index, int button, ClickMode mode) {
        this.slotClick(index, button, mode.ordinal(), this.clickingPlayer);
    }

    public void setSlot(int index, ClickMode mode) {
        this.slotClick(index, 0, mode.ordinal(), this.clickingPlayer);
    }

    public void removeSlot(int index, ClickMode mode) {
        this.slotClick(index, 1, mode.ordinal(), this.clickingPlayer);
    }

    public void dropStack(int index, int button, ClickMode mode) {
        this.slotClick(index, button, mode.ordinal(), this.clickingPlayer);
    }

    public void insertSlot(int index, ClickMode mode) {
        this.slotClick(index, 0, mode.ordinal(), this.clickingPlayer);
    }

    public void shiftClick(int index, int button, ClickMode mode) {
        this.slotClick(index, button, mode.ordinal(), this.clickingPlayer);
    }

    /**
     * Moves the stack into the slots from start (inclusive) to end (exclusive), first onto stacks
     * of the same kind, then into empty slots; from the end backwards when reverse is set. Returns
     * whether anything moved.
     */
    protected boolean mergeItemStack(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int i = reverse ? end - 1 : start;
        if (stack.getMaxStackSize() > 1) {
            while (stack.stackSize > 0 && (reverse ? i >= start : i < end)) {
                Slot2 slot = this.inventorySlots.get(i);
                ItemStack inSlot = slot.getStack();
                if (inSlot != null && inSlot.canMergeWith(stack)) {
                    int total = inSlot.stackSize + stack.stackSize;
                    if (total <= stack.getMaxStackSize()) {
                        stack.stackSize = 0;
                        inSlot.stackSize = total;
                        slot.onSlotChanged();
                        moved = true;
                    } else if (inSlot.stackSize < stack.getMaxStackSize()) {
                        stack.stackSize -= stack.getMaxStackSize() - inSlot.stackSize;
                        inSlot.stackSize = stack.getMaxStackSize();
                        slot.onSlotChanged();
                        moved = true;
                    }
                }
                i += reverse ? -1 : 1;
            }
        }
        if (stack.stackSize > 0) {
            i = reverse ? end - 1 : start;
            while (reverse ? i >= start : i < end) {
                Slot2 slot = this.inventorySlots.get(i);
                if (slot.getStack() == null) {
                    slot.putStack(stack.copy());
                    slot.onSlotChanged();
                    stack.stackSize = 0;
                    moved = true;
                    break;
                }
                i += reverse ? -1 : 1;
            }
        }
        return moved;
    }
}

/*
 * Carries a window id and an array of item stacks; write emits a short count then each stack, read
 * follows that order, and handle passes the packet to a visitor.
 */
package net;

import java.io.IOException;

/** Every stack of a container window. */
public class WindowItemsPacket implements BufferSerializer<PacketVisitor> {
    private int windowId;
    private ItemStack[] items;

    public WindowItemsPacket() {
    }

    /**
     * Fills a new array of equal length, passing each stack through ItemStack.copyItemStack.
     */
    public WindowItemsPacket(int windowId, ItemStack[] items) {
        this.windowId = windowId;
        this.items = new ItemStack[items.length];
        for (int i = 0; i < items.length; ++i) {
            this.items[i] = ItemStack.copyItemStack(items[i]);
        }
    }

    /**
     * Converts the list to an array and delegates, so each stack goes through copyItemStack too.
     */
    public WindowItemsPacket(int windowId, java.util.List<ItemStack> items) {
        this(windowId, items.toArray(new ItemStack[0]));
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.windowId = buf.getReadableCount();
        // The short read first sets how many stacks follow.
        this.items = new ItemStack[buf.readShort()];
        for (int i = 0; i < this.items.length; ++i) {
            this.items[i] = buf.readNbt();
        }
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.withCapacity(this.windowId);
        buf.writeShort(this.items.length);
        for (ItemStack value : this.items) {
            buf.writeNbt(value);
        }
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public int getWindowId() {
        return this.windowId;
    }

    public ItemStack[] getItems() {
        return this.items;
    }
}

/*
 * Packet describing a click in a container window. Its six fields are serialized in a fixed order:
 * four ints (window, slot, button, mode), the clicked stack as NBT, then the action number as a
 * short. read and write follow the same order, and handle passes the packet to the listener's
 * click-window handler.
 */
package net;

import java.io.IOException;

/**
 * A click in a container window, sent to the server: the window, the slot, the button, the click
 * mode, the stack the client expects to result and the transaction number the server confirms.
 */
public class PositionedDataPacket implements BufferSerializer<PacketListener2> {
    private int windowId;
    private int slotId;
    private int button;
    private int mode;
    private ItemStack clickedItem;
    private short actionNumber;

    /**
     * Empty instance for read to fill; every getter returns a default value until then.
     */
    public PositionedDataPacket() {
    }

    public PositionedDataPacket(int windowId, int slotId, int button, int mode, ItemStack clickedItem, short actionNumber) {
        this.windowId = windowId;
        this.slotId = slotId;
        this.button = button;
        this.mode = mode;
        this.clickedItem = clickedItem;
        this.actionNumber = actionNumber;
    }

    /**
     * Fields must be read in exactly the order write sends them, or every later value is
     * misparsed.
     */
    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.windowId = buf.readInt();
        this.slotId = buf.readInt();
        this.button = buf.readInt();
        this.mode = buf.readInt();
        this.clickedItem = buf.readNbt();
        this.actionNumber = buf.readShort();
    }

    /**
     * Writes the same sequence read expects; the stack goes through writeNbt between the ints and
     * the short.
     */
    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeInt(this.windowId);
        buf.writeInt(this.slotId);
        buf.writeInt(this.button);
        buf.writeInt(this.mode);
        buf.writeNbt(this.clickedItem);
        buf.writeShort(this.actionNumber);
    }

    /**
     * Dispatches to handleClickWindow, so the listener decides what the click does.
     */
    @Override
    public void handle(PacketListener2 listener) {
        listener.handleClickWindow(this);
    }

    public int getWindowId() {
        return this.windowId;
    }

    public int getSlotId() {
        return this.slotId;
    }

    public int getButton() {
        return this.button;
    }

    public int getMode() {
        return this.mode;
    }

    public ItemStack getClickedItem() {
        return this.clickedItem;
    }

    public short getActionNumber() {
        return this.actionNumber;
    }
}

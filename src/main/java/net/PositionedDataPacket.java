package net;

import java.io.IOException;

/**
 * A click in a container window, sent to the server: the window, the slot, the button, the
 * transaction number the server confirms, the click mode and the stack the client expects to result.
 */
public class PositionedDataPacket implements BufferSerializer<PacketListener2> {
    private int windowId;
    private int slotId;
    private int button;
    private int mode;
    private ItemStack clickedItem;
    private short actionNumber;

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

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.windowId = buf.readUnsignedByte();
        this.slotId = buf.readShort();
        this.button = buf.readByte();
        this.actionNumber = buf.readShort();
        this.mode = buf.readByte();
        this.clickedItem = buf.readNbt();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeByte(this.windowId);
        buf.writeShort(this.slotId);
        buf.writeByte(this.button);
        buf.writeShort(this.actionNumber);
        buf.writeByte(this.mode);
        buf.writeNbt(this.clickedItem);
    }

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

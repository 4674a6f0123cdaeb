package net;

import java.io.IOException;

/** The stack in one slot of a container window; window -1 sets the stack held by the mouse. */
public class BlockEntityDataPacket implements BufferSerializer<PacketVisitor> {
    private int windowId;
    private int slot;
    private ItemStack stack;

    public BlockEntityDataPacket() {
    }

    public BlockEntityDataPacket(int windowId, int slot, ItemStack stack) {
        this.windowId = windowId;
        this.slot = slot;
        this.stack = ItemStack.copyItemStack(stack);
    }

    public int getPosX() {
        return this.windowId;
    }

    public int getPosY() {
        return this.slot;
    }

    public ItemStack getData() {
        return this.stack;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.windowId = buf.readByte();
        this.slot = buf.readShort();
        this.stack = buf.readNbt();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeByte(this.windowId);
        buf.writeShort(this.slot);
        buf.writeNbt(this.stack);
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }
}

package net;

import java.io.IOException;

/** The hotbar slot the player holds: sent by the server to set it and by the client when it changes. */
public class HeldItemChangePacket implements BufferSerializer<Packet2> {
    private int slot;

    public HeldItemChangePacket() {
    }

    public HeldItemChangePacket(int slot) {
        this.slot = slot;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.slot = buf.readShort();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeShort(this.slot);
    }

    @Override
    public void handle(Packet2 handler) {
        if (handler instanceof PacketVisitor) {
            ((PacketVisitor) handler).visit(this);
        } else if (handler instanceof PacketListener2) {
            ((PacketListener2) handler).handleHeldItemChange(this);
        }
    }

    public int getSlot() {
        return this.slot;
    }
}

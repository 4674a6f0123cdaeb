/*
 * Packet carrying a grid position and exactly four chat components. read and write handle the
 * position first and then slots 0 to 3, so the two must change in step; handle passes the packet
 * to PacketDispatcher.
 */
package net;

import java.io.IOException;

public class SlotsPacket implements BufferSerializer<PacketListener2> {
    private GridPosition pos;
    private ChatComponent[] slots;

    public SlotsPacket() {
    }

    public SlotsPacket(GridPosition pos, ChatComponent[] items) {
        this.pos = pos;
        // Copies the first four elements into a new array; items needs at least four entries or an
        // ArrayIndexOutOfBoundsException is thrown, and any extra entries are ignored.
        this.slots = new ChatComponent[]{items[0], items[1], items[2], items[3]};
    }

    @Override
    public void read(PacketBuffer packetBuffer) throws IOException {
        this.pos = PacketBufferHelper.getRegistry(packetBuffer);
        this.slots = new ChatComponent[4];
        for (int i = 0; i < 4; ++i) {
            final ChatComponent chatComponent = ItemIO.deserialize(PacketBufferHelper.readString(packetBuffer, 384));
            this.slots[i] = chatComponent;
        }
    }

    @Override
    public void write(PacketBuffer packetBuffer) throws IOException {
        PacketBufferHelper.setRegistry(packetBuffer, this.pos);
        for (int i = 0; i < 4; ++i) {
            PacketBufferHelper.writeItemStack(packetBuffer, ItemIO.serialize(this.slots[i]));
        }
    }

    @Override
    public void handle(PacketListener2 packetListener) {
        PacketDispatcher.dispatch(packetListener, this);
    }

    public GridPosition getPos() {
        return this.pos;
    }

    public ChatComponent[] getSlots() {
        return this.slots;
    }
}

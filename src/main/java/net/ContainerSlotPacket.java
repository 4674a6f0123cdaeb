/*
 * Holds one packet's worth of container slot data and moves it to and from a PacketBuffer. read
 * and write use the same field order: an int entity id, a packed kind byte, size, group, level, a
 * mode string and a boolean. handleMessage passes the packet to a PacketVisitor.
 */
package net;

import java.io.IOException;

public class ContainerSlotPacket implements BufferSerializer<PacketVisitor> {

    private boolean flagged;
    private Component kind;
    private int size;
    private Difficulty group;
    private int level;
    private int entityId;
    private Attribute3 mode;
    private boolean enabled;

    public ContainerSlotPacket() {
    }

    public ContainerSlotPacket(int entityId, Component kind, boolean flagged, int size, Difficulty group, int level, Attribute3 mode, boolean enabled) {
        this.entityId = entityId;
        this.size = size;
        this.group = group;
        this.kind = kind;
        this.level = level;
        this.flagged = flagged;
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public void read(PacketBuffer input) throws IOException {
        this.entityId = PacketBufferHelper.readInt(input);
        // The first unsigned byte packs two values. Bit 8 is the flagged marker and the remaining
        // bits are the kind id. For example, 11 gives flagged true and kind id 3, because 11 & -9
        // is 3.
        short bits = PacketBufferHelper.readUnsignedByte(input);
        this.flagged = (bits & 8) == 8;
        bits = (short) (bits & -9);
        this.kind = ComponentWrapper.fromId(bits);
        this.size = PacketBufferHelper.readByte(input);

        this.group = CompoundCodec.decode(PacketBufferHelper.readUnsignedByte(input));

        this.level = PacketBufferHelper.readUnsignedByte(input);
        // The mode string is read with a limit of 16. A null parse falls back to
        // Attribute3.DEFAULT, so mode is non-null after read.
        this.mode = ChatHelper2.parse(PacketBufferHelper.readString(input, 16));
        if (mode == null) {
            mode = Attribute3.DEFAULT;
        }

        this.enabled = PacketBufferHelper.readBoolean(input);
    }

    @Override
    public void write(PacketBuffer output) throws IOException {
        // The order of writes must match the order read() consumes them, or every later field
        // shifts.
        PacketBufferHelper.writeInt(output, this.entityId);
        // Rebuilds the packed byte that read() splits apart. For example, a kind amount of 3 with
        // flagged set writes 11.
        int amount = ComponentWrapper.getAmount(kind);
        if (flagged)
            amount |= 8;
        PacketBufferHelper.writeByte(output, amount);
        PacketBufferHelper.writeByte(output, this.size);

        PacketBufferHelper.writeByte(output, CompoundCodec.encode(group));

        PacketBufferHelper.writeByte(output, this.level);
        PacketBufferHelper.writeString(output, ChatHelper2.getJson(this.mode));
        PacketBufferHelper.writeBoolean(output, this.enabled);
    }

    @Override
    public void handleMessage(PacketVisitor handler) {
        VisitorDispatch.acceptContainerSlot(handler, this);
    }

    public int getEntityId() {
        return this.entityId;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public Component getKind() {
        return kind;
    }

    public int getSize() {
        return size;
    }

    public Difficulty getGroup() {
        return group;
    }

    public int getLevel() {
        return level;
    }

    public Attribute3 getMode() {
        return mode;
    }

    public boolean isEnabled() {
        return enabled;
    }

}

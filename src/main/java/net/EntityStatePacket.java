/*
 * Moves one entity's block-breaking progress between a packet buffer and a PacketVisitor. read
 * fills the three fields from the buffer, write puts them back in the same order, and
 * handleMessage hands the packet to the visitor.
 */
package net;

import java.io.IOException;

/**
 * How far an entity has got in breaking a block: the breaker's id, the block's position and the
 * stage (0 to 9; any other value removes the cracks).
 */
public class EntityStatePacket implements BufferSerializer<PacketVisitor> {
    private int entityId;
    private GridPosition location;
    private int flags;

    /**
     * Leaves every field unset, with location null, until read fills them.
     */
    public EntityStatePacket() {
    }

    public EntityStatePacket(int entityId, GridPosition location, int flags) {
        this.entityId = entityId;
        this.location = location;
        this.flags = flags;
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        // Read in the order write puts them: id, position, then one unsigned byte, so flags comes
        // back as 0 to 255.
        this.entityId = PacketBufferHelper.getReadableCount(buffer);
        this.location = PacketBufferHelper.getRegistry(buffer);
        this.flags = PacketBufferHelper.readUnsignedByte(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        PacketBufferHelper.withCapacity(buffer, this.entityId);
        PacketBufferHelper.setRegistry(buffer, this.location);
        PacketBufferHelper.writeByte(buffer, this.flags);
    }

    @Override
    public void handleMessage(PacketVisitor handler) {
        // The visitor's visit overload for this packet type does the handling.
        handler.visit(this);
    }

    public int getEntityId() {
        return this.entityId;
    }

    public GridPosition getLocation() {
        return this.location;
    }

    public int getFlags() {
        return this.flags;
    }
}

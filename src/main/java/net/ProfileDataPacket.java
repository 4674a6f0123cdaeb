/*
 * Packet that spawns a painting. The constructor copies the entity id, hanging position, facing
 * and title from a ProfileEntity. On the wire the order is: entity id, title (read with a limit of
 * 32767), position, then facing as one unsigned byte from getMeta. read and write must follow the
 * same order, and handle passes the packet to a PacketVisitor.
 */
package net;

import java.io.IOException;

/** Spawns a painting: its entity id, the block it hangs on, the side it faces and the title of its art. */
public class ProfileDataPacket implements BufferSerializer<PacketVisitor> {
    private int entityId;
    private GridPosition position;
    private Direction facing;
    private String title;

    public ProfileDataPacket() {
    }

    public ProfileDataPacket(ProfileEntity painting) {
        this.entityId = painting.getEntityId();
        this.position = painting.getHangingPosition();
        this.facing = painting.facing;
        this.title = painting.title;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        // This order must match write: id, title, position, facing.
        this.entityId = buf.getReadableCount();
        this.title = buf.readString(32767);
        this.position = buf.getRegistry();
        // The facing byte is the value getMeta wrote, decoded by Direction.toRawId.
        this.facing = Direction.toRawId(buf.readUnsignedByte());
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.withCapacity(this.entityId);
        buf.writeString(this.title);
        buf.setRegistry(this.position);
        // The facing must be non-null here, since getMeta is called on it.
        buf.writeByte(this.facing.getMeta());
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public int getEntityId() {
        return this.entityId;
    }

    public GridPosition getPosition() {
        return this.position;
    }

    public Direction getFacing() {
        return this.facing;
    }

    public String getTitle() {
        return this.title;
    }
}

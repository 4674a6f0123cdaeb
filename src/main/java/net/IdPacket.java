/*
 * Carries an int taken from an entity and a mode byte between sides. The constructor fills both
 * fields from an entity, write puts the int and then the byte into the buffer, and read takes them
 * back in that same order. handle passes the packet to the visitor, and resolve looks up the
 * entity in a world by the stored int.
 */
package net;

import java.io.IOException;

public class IdPacket implements BufferSerializer<PacketVisitor> {

    private int level;
    private byte mode;

    public IdPacket() {
    }

    public IdPacket(Entity4 entity, byte mode) {
        this.level = EntityUtil.getAirTicks(entity);
        this.mode = mode;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        // Must stay in step with write: the int comes first, then the byte, or both fields are
        // misread.
        this.level = PacketBufferHelper.getReadableCount(buf);
        this.mode = PacketBufferHelper.readByte(buf);
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        PacketBufferHelper.withCapacity(buf, this.level);
        PacketBufferHelper.writeByte(buf, this.mode);
    }

    @Override
    public void handle(PacketVisitor handler) {
        VisitorDispatch.acceptIdPacket(handler, this);
    }

    public Entity4 resolve(World world) {
        return WorldFacade.getEntityById(world, this.level);
    }

    public byte getMode() {
        return this.mode;
    }
}

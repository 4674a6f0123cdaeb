package net;

import java.io.IOException;

/**
 * What the player does to a block (start, abort or finish breaking it) or with its held item,
 * sent to the server with the block's position and the side it faces.
 */
public class PlayerDigPacket implements BufferSerializer<PacketListener2> {
    private PlayerAction status;
    private GridPosition pos;
    private Direction facing;

    public PlayerDigPacket() {
    }

    public PlayerDigPacket(PlayerAction status, GridPosition pos, Direction facing) {
        this.status = status;
        this.pos = pos;
        this.facing = facing;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.status = (PlayerAction) buf.readEnum(PlayerAction.class);
        this.pos = buf.getRegistry();
        this.facing = Direction.byIndex(PacketBufferHelper.readUnsignedByte(buf));
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeEnum(this.status);
        buf.setRegistry(this.pos);
        PacketBufferHelper.writeByte(buf, this.facing.getSize());
    }

    @Override
    public void handle(PacketListener2 listener) {
        listener.handleBlockDig(this);
    }

    public PlayerAction getStatus() {
        return this.status;
    }

    public GridPosition getPos() {
        return this.pos;
    }

    public Direction getFacing() {
        return this.facing;
    }
}

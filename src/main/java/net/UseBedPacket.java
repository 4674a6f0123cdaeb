package net;

import java.io.IOException;

/** A player lay down in the bed at a spot. */
public class UseBedPacket implements BufferSerializer<PacketVisitor> {
    private int playerId;
    private GridPosition bedPosition;

    public UseBedPacket() {
    }

    public UseBedPacket(PlayerEntity player, GridPosition bedPosition) {
        this(player.getEntityId(), bedPosition);
    }

    public UseBedPacket(int playerId, GridPosition bedPosition) {
        this.playerId = playerId;
        this.bedPosition = bedPosition;
    }

    /** The player who lay down, or null. */
    public PlayerEntity getPlayer(World2 world) {
        return (PlayerEntity) WorldBridge.getEntityById(world, this.playerId);
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.playerId = buf.getReadableCount();
        this.bedPosition = buf.getRegistry();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.withCapacity(this.playerId);
        buf.setRegistry(this.bedPosition);
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public GridPosition getBedPosition() {
        return this.bedPosition;
    }
}

package net;

import java.io.IOException;
import java.util.UUID;

/** Asks the server to spectate the entity with this UUID (the player picked it in the list). */
public class SpectatePacket implements BufferSerializer<PacketListener2> {
    private UUID id;

    public SpectatePacket() {
    }

    public SpectatePacket(UUID id) {
        this.id = id;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.id = buf.readUuid();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeUuid(this.id);
    }

    @Override
    public void handle(PacketListener2 listener) {
        listener.handleSpectate(this);
    }

    /** The entity with the UUID in that world, or null. */
    public Entity4 find(WorldGenContext world) {
        return world.getEntityByUuid(this.id);
    }
}

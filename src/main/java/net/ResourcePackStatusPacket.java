package net;

import java.io.IOException;

/** Tells the server what became of the resource pack it offered; the server keeps no handler for it. */
public class ResourcePackStatusPacket implements BufferSerializer<PacketListener2> {
    private String hash;
    private ResourcePackStatus status;

    public ResourcePackStatusPacket() {
    }

    public ResourcePackStatusPacket(String hash, ResourcePackStatus status) {
        this.hash = hash;
        this.status = status;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.hash = buf.readString(32767);
        this.status = (ResourcePackStatus) buf.readEnum(ResourcePackStatus.class);
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeString(this.hash);
        buf.writeEnum(this.status);
    }

    @Override
    public void handle(PacketListener2 handler) {
    }
}

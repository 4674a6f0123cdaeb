package net;

import java.io.IOException;

/** The player's abilities as its client sends them, laid out as the server's Body packet; the server takes only the flying flag. */
public class AbilitiesPacket implements BufferSerializer<PacketListener2> {
    private final Body body = new Body();

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.body.read(buf);
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        this.body.write(buf);
    }

    @Override
    public void handle(PacketListener2 listener) {
        listener.handlePlayerAbilities(this);
    }

    public boolean isFlying() {
        return this.body.isActive();
    }
}

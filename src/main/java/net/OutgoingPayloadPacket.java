package net;

import java.io.IOException;

/** A message of the client on a named channel (e.g. its brand, a book edited, a command block set). */
public class OutgoingPayloadPacket implements BufferSerializer<PacketListener2> {
    private String channel;
    private PacketBuffer data;

    public OutgoingPayloadPacket() {
    }

    public OutgoingPayloadPacket(String channel, PacketBuffer data) {
        this.channel = channel;
        this.data = data;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.channel = buf.readString(40);
        this.data = new PacketBuffer(buf.readBytes(buf.readableBytes()));
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeString(this.channel);
        buf.writeBytes(this.data);
    }

    @Override
    public void handle(PacketListener2 listener) {
        listener.handleCustomPayload(this);
    }

    public String getChannel() {
        return this.channel;
    }

    public PacketBuffer getData() {
        return this.data;
    }
}

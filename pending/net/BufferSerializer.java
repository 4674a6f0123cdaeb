package net;

import java.io.IOException;

public interface BufferSerializer<T extends Packet2>
{
    void read(PacketBuffer buffer) throws IOException;

    void write(PacketBuffer buffer) throws IOException;

    void handleMessage(T handler);
}

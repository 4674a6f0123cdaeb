package net;

import java.io.IOException;

public interface BufferSerializer<T extends Packet2>
{
    void read(PacketBuffer buffer) throws IOException;

    void write(PacketBuffer buffer) throws IOException;

    /**
     * Hands the packet to the listener. The packets name this step handleMessage, handle or
     * accept; each overrides one of them, and the others lead to it.
     */
    default void handleMessage(T handler)
    {
        this.handle(handler);
    }

    default void handle(T handler)
    {
        this.accept(handler);
    }

    default void accept(T handler)
    {
        throw new UnsupportedOperationException(this.getClass().getName() + " has no handler");
    }
}

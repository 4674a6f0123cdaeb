/*
 * Pairs a packet serializer with a name, each exposed through an @Exposed accessor.
 */
package net;

public interface NamedPacketHolder<T> {
    @Exposed
    BufferSerializer getPacket();

    @Exposed
    String getName();
}

package net;

public class ChannelHelper {
    public static void sendSimple(Channel channel, Entity4 entity4) {
        channel.send(entity4);
    }

    public static void sendSimpleAlt(Channel channel, Entity4 entity4) {
        channel.sendAlt(entity4);
    }

    public static void sendWithOptions(Channel channel, Entity4 entity4, BufferSerializer bufferSerializer) {
        channel.sendAlt(entity4, bufferSerializer);
    }

    public static void sendWithOptionsAlt(Channel channel, Entity4 entity4, BufferSerializer bufferSerializer) {
        channel.send(entity4, bufferSerializer);
    }

    public static void sendPacket(Channel channel, ServerPlayer serverPlayer) {
        channel.send(serverPlayer);
    }

    public static void flush(Channel channel) {
        channel.flush();
    }

    public static void sendPacketWithListener(Channel channel, ServerPlayer serverPlayer, Chunk2 chunk2) {
        channel.send(serverPlayer, chunk2);
    }

    public static void sendPacketAlt(Channel channel, ServerPlayer serverPlayer) {
        channel.sendAlt(serverPlayer);
    }
}

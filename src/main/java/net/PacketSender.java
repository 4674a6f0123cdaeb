package net;

import java.io.IOException;

public class PacketSender implements ResourceCallback {
    private static final ResourceId packetCodec = new ResourceId(new String(decodeName()).intern());

    // decodes the obfuscated literal
    private static char[] decodeName() {
        final int[] mask = {47, 47, 68, 44, 26, 61, 125};
        final char[] cs = "".toCharArray();
        int i = 0;
        do {
            cs[i] = (char) (cs[i] ^ (118 ^ mask[i % 7]));
            i++;
        } while (i < cs.length);
        return cs;
    }

    public static void send(Packet3 packet, Class<?> protocol) {
        dispatch(packet, protocol, true, true);
    }

    public static void dispatch(Packet3 packet, Class<?> protocol, boolean skipCurrentPipeline, boolean currentThread) {
        try {
            packet.send(protocol, skipCurrentPipeline, currentThread);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void sendPacket(ResourceSource source) {
        try {
            SourceTexture.upload(ImageBridge.loadTextureData(source, packetCodec));
        } catch (IOException ignored) {
        }
    }
}

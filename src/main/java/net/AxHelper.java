package net;

/**
 * Registers the sound packets of a protocol: those that start with a sound id (setTarget), the
 * named sound (addTarget) and the stop-sound packet (removeTarget).
 */
public class AxHelper {
    public static void setTarget(SoundIdMapper mapper, Object packetType) {
        mapper.protocol.registerHandler(packetType, new SoundRemapper(mapper.protocol));
    }

    public static void addTarget(SoundIdMapper mapper, Object packetType) {
        mapper.protocol.registerPacket(packetType);
    }

    public static void removeTarget(SoundIdMapper mapper, Object packetType) {
        mapper.protocol.registerPacket(packetType);
    }
}

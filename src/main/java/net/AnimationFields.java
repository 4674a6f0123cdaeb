package net;

/** Reads the packet of an entity's animation. */
public class AnimationFields {
    public static int getEntityId(IntPairPacket packet) {
        return packet.getFirst();
    }

    public static int getType(IntPairPacket packet) {
        return packet.getSecond();
    }
}

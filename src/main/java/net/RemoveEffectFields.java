package net;

/** Reads the packet that takes a potion effect off an entity. */
public class RemoveEffectFields {
    public static int getEntityId(IntPairPacket2 packet) {
        return packet.getCount();
    }

    public static int getEffectId(IntPairPacket2 packet) {
        return packet.getIndex();
    }
}

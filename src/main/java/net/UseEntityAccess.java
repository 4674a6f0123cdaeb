package net;

/** Forwarders to UseEntityPacket: the entity, what is done to it, and the point it is used at. */
public class UseEntityAccess {
    public static Entity4 resolveEntry(UseEntityPacket packet, WorldGenContext world) { return packet.getEntity(world); }
    public static UseAction resolvePrimary(UseEntityPacket packet) { return packet.getAction(); }
    public static Vec3 resolveSecondary(UseEntityPacket packet) { return packet.getHitVec(); }
}

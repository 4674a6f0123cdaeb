package net;

/** Reads the packet of an entity's status (hurt, death, taming...). */
public class EntityStatusFields {
    public static Entity4 getEntity(Navigator packet, World2 world) {
        return (Entity4) packet.findPath(world);
    }

    public static byte getOpCode(Navigator packet) {
        return packet.getSpeed();
    }
}

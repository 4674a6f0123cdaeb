package net;

/** Reads the packet that sets the entity the player sees through. */
public class CameraFields {
    public static Entity4 getEntity(SyncPacket2 packet, World2 world) {
        return WorldBridge.getEntityById(world, packet.getValue());
    }
}

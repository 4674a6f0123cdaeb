package net;

/** Reads the packet that puts an entity on another or on a lead. */
public class AttachEntityFields {
    public static int getEntityId(IndexPair packet) {
        return packet.getFirst();
    }

    public static int getVehicleId(IndexPair packet) {
        return packet.getSecond();
    }

    public static int getLeash(IndexPair packet) {
        return packet.getId();
    }
}

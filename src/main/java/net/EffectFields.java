package net;

/** Reads the packet of a world effect (a sound or particles at a block). */
public class EffectFields {
    public static int getType(ParcelData packet) {
        return packet.getIndex();
    }

    public static GridPosition getPos(ParcelData packet) {
        return packet.getTarget();
    }

    public static int getData(ParcelData packet) {
        return packet.getAmount();
    }

    public static boolean isBroadcast(ParcelData packet) {
        return packet.isEnabled();
    }
}

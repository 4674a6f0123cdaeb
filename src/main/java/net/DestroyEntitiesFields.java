package net;

/** Reads the packet that removes entities. */
public class DestroyEntitiesFields {
    public static int[] getEntityIds(Holder packet) {
        return packet.get();
    }
}

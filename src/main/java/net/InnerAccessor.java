package net;

public class InnerAccessor {
    /**
     * Returns dataPacket's data; throws NullPointerException when dataPacket is null.
     */
    public static DataKind getInner(DataPacket2 dataPacket) {
        return dataPacket.getData();
    }
}

/*
 * Packet handler that reads the packet's first INT value and, only when it equals 27, copies the
 * SOURCE_TYPE value into TARGET_TYPE. Any other value returns early and leaves the packet as it
 * was.
 */
package net;

class EscapeKeyHandler
implements PacketHandler {
    final KeyRemapper target;

    EscapeKeyHandler(KeyRemapper keyRemapper) {
        this.target = keyRemapper;
    }

    @Override
    public void run(Packet3 packet2) throws Exception {
        int n = IntegerUtils.unboxInt((Integer)ConnectionHelper2.get(packet2, DataKey.INT, 0));
        if (n != 27) return;
        ConnectionHelper2.set(packet2, DataKey.TARGET_TYPE, ConnectionHelper2.read(packet2, DataKey.SOURCE_TYPE));
    }
}

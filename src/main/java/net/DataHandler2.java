/*
 * Packet action that writes the var-int value 1 to the packet without reading any field first.
 */
package net;

class DataHandler2 implements Consumer2 {
    final DataRewriter owner;

    DataHandler2(DataRewriter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Packet3 packet) throws Exception {
        ActionHelper.write(packet, DataKey.VAR_INT, IntCodec.boxInt(1));
    }
}

/*
 * Reads the block position from the packet's BLOCK_POS field and writes its three coordinates,
 * taken through WorldViewHelper, into the COORD field as boxed ints.
 */
package net;

/**
 * Writes the three coordinates of the packet's block position back into the packet.
 */
class VectorSyncHandler implements ExceptionLoggingCallback {
    final VectorSource source;

    VectorSyncHandler(VectorSource source) {
        this.source = source;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        // If BLOCK_POS holds anything other than a BlockPos, the cast throws ClassCastException,
        // which leaves run through its throws clause.
        BlockPos pos = (BlockPos) ConnectionHelper2.getValue(packet, PacketField.BLOCK_POS);
        int x = WorldViewHelper.getDepth(pos);
        int y = WorldViewHelper.getHeight(pos);
        int z = WorldViewHelper.getCount(pos);
        ConnectionHelper2.setValue(packet, PacketField.COORD, IntegerUtils.boxInt(x));
        ConnectionHelper2.setValue(packet, PacketField.COORD, IntegerUtils.boxInt(y));
        ConnectionHelper2.setValue(packet, PacketField.COORD, IntegerUtils.boxInt(z));
    }
}

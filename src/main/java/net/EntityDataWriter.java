/*
 * Callback that reads the block position stored in a packet's POSITION field and appends its x, y
 * and z, in that order, as three boxed INT fields.
 */
package net;

class EntityDataWriter implements ExceptionLoggingCallback {
    final TradeWindowHandler owner;

    EntityDataWriter(TradeWindowHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        // The cast throws ClassCastException if the field holds anything other than a BlockPos.
        BlockPos pos = (BlockPos) ConnectionHelper2.get(packet, PacketField.POSITION);
        ConnectionHelper2.add(packet, PacketField.INT, IntegerUtils.boxInt(pos.getX()));
        ConnectionHelper2.add(packet, PacketField.INT, IntegerUtils.boxInt(pos.getY()));
        ConnectionHelper2.add(packet, PacketField.INT, IntegerUtils.boxInt(pos.getZ()));
    }
}

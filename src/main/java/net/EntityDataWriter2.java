/*
 * Callback that reads a block position from a packet and writes three values derived from it back
 * into the same packet.
 */
package net;

class EntityDataWriter2 implements ExceptionLoggingCallback {
    final EntityDataContext context;

    EntityDataWriter2(EntityDataContext entityDataContext) {
        this.context = entityDataContext;
    }

    @Override
    public void run(Packet3 packet3) throws Exception {
        // The position key must already be set. The writes go depth, height, count, with depth and
        // count both under INT_KEY and height boxed as a short.
        BlockPos position = (BlockPos)ConnectionHelper2.readValue(packet3, PacketField.POS_KEY);
        ConnectionHelper2.writeValue(packet3, PacketField.INT_KEY, IntegerUtils.boxInt(WorldViewHelper.getDepth(position)));
        ConnectionHelper2.writeValue(packet3, PacketField.SHORT_KEY, ShortUtil.boxShort(WorldViewHelper.getHeight(position)));
        ConnectionHelper2.writeValue(packet3, PacketField.INT_KEY, IntegerUtils.boxInt(WorldViewHelper.getCount(position)));
    }
}

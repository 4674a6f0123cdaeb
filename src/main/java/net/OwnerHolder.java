/*
 * Reads the BlockPos in a packet's position field and writes three values that WorldViewHelper
 * derives from it back into the packet, boxed as int, short and int in that order. The Owner given
 * to the constructor is kept in target.
 */
package net;

class OwnerHolder implements ExceptionLoggingCallback {

    final Owner target;

    OwnerHolder(Owner target) {
        this.target = target;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        BlockPos entity = (BlockPos)ConnectionHelper2.read(packet, PacketField.POSITION);
        ConnectionHelper2.write(packet, PacketField.INT_FIELD, IntegerUtils.boxInt(WorldViewHelper.getDepth(entity)));
        ConnectionHelper2.write(packet, PacketField.SHORT_FIELD, ShortUtil.boxShort(WorldViewHelper.getHeight(entity)));
        ConnectionHelper2.write(packet, PacketField.INT_FIELD, IntegerUtils.boxInt(WorldViewHelper.getCount(entity)));
    }
}

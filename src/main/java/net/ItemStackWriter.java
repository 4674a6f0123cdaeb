/*
 * Replaces a packed POSITION field with three separate fields in x, y, z order. X and z are
 * written as INT and y is narrowed to SHORT, so the reader must expect that layout.
 */
package net;

class ItemStackWriter implements ExceptionLoggingCallback {

    final Logger3 structure;

    ItemStackWriter(Logger3 owner) {
        this.structure = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        BlockPos position = (BlockPos) ActionHelper.read(packet, FieldType.POSITION);
        ActionHelper.write(packet, FieldType.INT, IntegerUtils.boxInt(BlockPosUtil.getX(position)));
        ActionHelper.write(packet, FieldType.SHORT, ShortUtil.toShort(BlockPosUtil.getY(position)));
        ActionHelper.write(packet, FieldType.INT, IntegerUtils.boxInt(BlockPosUtil.getZ(position)));
    }
}

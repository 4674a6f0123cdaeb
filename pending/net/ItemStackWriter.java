package net;

class ItemStackWriter implements ExceptionLoggingCallback {

    final Logger3 structure;

    ItemStackWriter(Logger3 owner) {
        this.structure = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        NbtCompound position = (NbtCompound) ActionHelper.read(packet, VariableKey.POSITION);
        ActionHelper.write(packet, VariableKey.INT, IntegerUtils.boxInt(BlockPosUtil.getX(position)));
        ActionHelper.write(packet, VariableKey.SHORT, ShortUtil.toShort(BlockPosUtil.getY(position)));
        ActionHelper.write(packet, VariableKey.INT, IntegerUtils.boxInt(BlockPosUtil.getZ(position)));
    }
}

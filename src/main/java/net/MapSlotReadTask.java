/*
 * Registers one callback that reads through entries whose VAR_INT count follows a leading BOOLEAN.
 * Only the mapKey items inside are acted on, each passed to ItemSlotWriter with the owner's client
 * handler. The mode flag, read per packet, selects a short path.
 */
package net;

class MapSlotReadTask extends Logger2 {
    final ItemCallbacks owner;
    final PacketField mapKey;

    MapSlotReadTask(ItemCallbacks owner, PacketField mapKey) {
        this.owner = owner;
        this.mapKey = mapKey;
    }

    @Override
    public void run() {
        PacketField key = this.mapKey;
        this.register((ExceptionLoggingCallback)(packet) -> {
            ConnectionHelper2.read(packet, PacketField.BOOLEAN);
            boolean ok = AbstractDataFixer.getModeFlag();
            int count = IntegerUtils.unboxInt((Integer)ConnectionHelper2.read(packet, PacketField.VAR_INT));
            boolean ok1 = ok;

            for(int i = 0; i < count; ++i) {
                try {
                    ConnectionHelper2.read(packet, PacketField.STRING);
                    boolean hasParent = BooleanConverter.toPrimitive((Boolean)ConnectionHelper2.read(packet, PacketField.BOOLEAN));
                    // With the flag on, the first entry reads a STRING, a BOOLEAN and, if true, a
                    // STRING_ARRAY, then returns from the whole callback. A count of 0 therefore
                    // reads no entry and any positive count reads one.
                    if (ok1) {
                        if (hasParent) {
                            ConnectionHelper2.read(packet, PacketField.STRING_ARRAY);
                        }

                        return;
                    }

                    // With the flag off, the BOOLEAN marks an optional STRING, and a second
                    // BOOLEAN marks an optional block carrying the item.
                    if (hasParent) {
                        ConnectionHelper2.read(packet, PacketField.STRING);
                    }

                    boolean hasSlot = BooleanConverter.toPrimitive((Boolean)ConnectionHelper2.read(packet, PacketField.BOOLEAN));
                    // The block holds two COMPONENTs, the item, a VAR_INT, INT flags, a STRING
                    // only when bit 0 is set, and two FLOATs. For example, flags 3 reads the
                    // STRING while flags 2 skips it.
                    if (hasSlot) {
                        ConnectionHelper2.read(packet, PacketField.COMPONENT);
                        ConnectionHelper2.read(packet, PacketField.COMPONENT);
                        ItemSlotWriter.write(ItemCallbacks.getClientHandler(this.owner), (Slot3)ConnectionHelper2.read(packet, key));
                        ConnectionHelper2.read(packet, PacketField.VAR_INT);
                        int flags = IntegerUtils.unboxInt((Integer)ConnectionHelper2.read(packet, PacketField.INT));
                        if ((flags & 1) != 0) {
                            ConnectionHelper2.read(packet, PacketField.STRING);
                        }

                        ConnectionHelper2.read(packet, PacketField.FLOAT);
                        ConnectionHelper2.read(packet, PacketField.FLOAT);
                    }

                    // Each flag-off entry ends with a STRING_ARRAY and a VAR_INT k, followed by k
                    // more STRING_ARRAYs; k of 0 reads none.
                    ConnectionHelper2.read(packet, PacketField.STRING_ARRAY);
                    int k = IntegerUtils.unboxInt((Integer)ConnectionHelper2.read(packet, PacketField.VAR_INT));

                    for(int l = 0; l < k; ++l) {
                        ConnectionHelper2.read(packet, PacketField.STRING_ARRAY);
                    }
                } catch (Exception e) {
                    throw asException(e);
                }
            }
        });
    }

    private static Exception asException(Exception exception) {
        return exception;
    }
}

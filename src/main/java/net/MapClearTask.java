/*
 * Registers one callback that reads through the packet's entries without rewriting them. It reads
 * a VAR_INT, an UNSIGNED_BYTE count, and then each entry's mapKey items, passing each item to
 * ItemSlotWriter with the owner's client handler. The mode flag, read once per packet, decides how
 * much of each entry is read.
 */
package net;

class MapClearTask extends Logger2 {
    final ItemCallbacks owner;
    final PacketField mapKey;

    MapClearTask(ItemCallbacks owner, PacketField mapKey) {
        this.owner = owner;
        this.mapKey = mapKey;
    }

    @Override
    public void run() {
        PacketField key = this.mapKey;
        this.register((ExceptionLoggingCallback)(packet) -> {
            boolean ok = AbstractDataFixer.getModeFlag();
            ConnectionHelper2.read(packet, PacketField.VAR_INT);
            // The count is read as a short from an UNSIGNED_BYTE; a count of zero skips the loop,
            // so nothing after it is read.
            short count = ShortUtil.unboxShort((Short)ConnectionHelper2.read(packet, PacketField.UNSIGNED_BYTE));
            boolean ok1 = ok;

            for(int i = 0; i < count; ++i) {
                try {
                    ItemSlotWriter.write(ItemCallbacks.getClientHandler(this.owner), (Slot3)ConnectionHelper2.read(packet, key));
                    ItemSlotWriter.write(ItemCallbacks.getClientHandler(this.owner), (Slot3)ConnectionHelper2.read(packet, key));
                    Boolean capped = (Boolean)ConnectionHelper2.read(packet, PacketField.BOOLEAN);
                    // With the flag off, an entry continues after the two items and BOOLEAN with a
                    // third item when that BOOLEAN is true, then a BOOLEAN, four INTs, a FLOAT and
                    // an INT. With the flag on, only the two items and the BOOLEAN are read.
                    if (!ok1) {
                        if (BooleanConverter.toPrimitive(capped)) {
                            ItemSlotWriter.write(ItemCallbacks.getClientHandler(this.owner), (Slot3)ConnectionHelper2.read(packet, key));
                        }

                        ConnectionHelper2.read(packet, PacketField.BOOLEAN);
                        ConnectionHelper2.read(packet, PacketField.INT);
                        ConnectionHelper2.read(packet, PacketField.INT);
                        ConnectionHelper2.read(packet, PacketField.INT);
                        ConnectionHelper2.read(packet, PacketField.INT);
                        ConnectionHelper2.read(packet, PacketField.FLOAT);
                        ConnectionHelper2.read(packet, PacketField.INT);
                    }
                } catch (Exception e) {
                    throw asException(e);
                }

                // With the flag on, the loop stops after one entry, so a count of 3 reads just the
                // first entry.
                if (ok1) {
                    break;
                }
            }
        });
    }

    private static Exception asException(Exception exception) {
        return exception;
    }
}

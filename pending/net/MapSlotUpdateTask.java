/*
 * Registers a fixed field layout: an INT, a BOOLEAN, three slotKey fields, four FLOATs and an INT.
 * It then registers a callback that remaps the first INT unless it is -1. The callback resolves
 * the ItemHandle for the owner's channel. When the mode flag is set, it maps the value through
 * ItemMerger.getSlotValue into VAR_INT slot 0. Otherwise it compares the value with the handle's
 * three ints, acts on the matching extra field, and takes the new INT from ItemMerger.nextSlot.
 */
package net;

class MapSlotUpdateTask extends Logger2 {
    final ItemCallbacks owner;
    final PacketField mapKey;
    final PacketField slotKey;

    MapSlotUpdateTask(ItemCallbacks owner, PacketField slotKey, PacketField mapKey) {
        this.owner = owner;
        this.slotKey = slotKey;
        this.mapKey = mapKey;
    }

    @Override
    public void run() {
        this.register(PacketField.INT);
        this.register(PacketField.BOOLEAN);
        this.register(this.slotKey);
        // The state flag is read between the slotKey registrations, and its copy ok1 decides, once
        // registration is done, whether the log call at the end runs.
        boolean ok = AbstractDataFixer.getStateFlag();
        this.register(this.slotKey);
        this.register(this.slotKey);
        boolean ok1 = ok;
        this.register(PacketField.FLOAT);
        this.register(PacketField.FLOAT);
        this.register(PacketField.FLOAT);
        this.register(PacketField.FLOAT);
        this.register(PacketField.INT);
        PacketField key = this.mapKey;
        this.register((ExceptionLoggingCallback)(packet) -> {
            // The mode flag is read again for every packet, unlike ok1, which is fixed when run()
            // executes.
            boolean ok3 = AbstractDataFixer.getModeFlag();
            int value = IntegerUtils.unboxInt((Integer)ConnectionHelper2.peek(packet, PacketField.INT, 0));
            boolean ok4 = ok3;

            if (value == -1) {
                return;
            }

            ItemHandle handle = ItemMerger.resolveHandle(HandlerRegistry.get(ItemCallbacks.getChannel(this.owner)));
            int index;

            try {
                // In this branch index is set to value, so the check below never rewrites INT slot
                // 0; only VAR_INT slot 0 is replaced.
                if (ok4) {
                    // value is used directly, nothing is read from the packet
                    ConnectionHelper2.put(packet, PacketField.VAR_INT, 0, IntegerUtils.boxInt(ItemMerger.getSlotValue(HandlerRegistry.get(ItemCallbacks.getChannel(this.owner)), value)));
                    index = value;
                } else {
                    // A match with the first or second handle int reads a VAR_INT and replaces it
                    // with its getSlotValue mapping. A match with the third reads a mapKey item
                    // and hands it to ItemSlotWriter with the client handler. Any other value
                    // touches neither.
                    if (value == AhAccessor.readFirstInt(handle) || value == AhAccessor.readSecondInt(handle)) {
                        int slot = IntegerUtils.unboxInt((Integer)ConnectionHelper2.read(packet, PacketField.VAR_INT));
                        ConnectionHelper2.put(packet, PacketField.VAR_INT, 0, IntegerUtils.boxInt(ItemMerger.getSlotValue(HandlerRegistry.get(ItemCallbacks.getChannel(this.owner)), slot)));
                    } else if (value == AhAccessor.readThirdInt(handle)) {
                        ItemSlotWriter.write(ItemCallbacks.getClientHandler(this.owner), (Slot3)ConnectionHelper2.read(packet, key));
                    }

                    index = ItemMerger.nextSlot(HandlerRegistry.get(ItemCallbacks.getChannel(this.owner)), value);
                }

                // INT slot 0 is written only when nextSlot changed the value; for example, 5
                // mapped to 7 puts 7 there, while 5 mapped to 5 writes nothing.
                if (index != value) {
                    ConnectionHelper2.put(packet, PacketField.INT, 0, IntegerUtils.boxInt(index));
                }
            } catch (Exception e) {
                throw asException(e);
            }
        });
        // Runs once per run() call after all registrations, using the flag captured before the
        // callback was registered.
        if (!ok1) {
            Logger2.log("GFRiQc");
        }

    }

    private static Exception asException(Exception exception) {
        return exception;
    }
}

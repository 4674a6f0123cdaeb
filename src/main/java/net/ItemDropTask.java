/*
 * Registers the owner's listeners, two UNSIGNED_BYTEs and a VAR_INT. It then registers a callback
 * that maps that VAR_INT through ItemMerger.findSlot for the owner's handler.
 */
package net;

class ItemDropTask extends Logger2 {
    final ListenerRegistry owner;

    ItemDropTask(ListenerRegistry register) {
        this.owner = register;
    }

    @Override
    public void run() {
        this.register(ListenerRegistry.getListeners(this.owner));
        this.register(PacketField.UNSIGNED_BYTE);
        this.register(PacketField.UNSIGNED_BYTE);
        this.register(PacketField.VAR_INT);
        this.register((ExceptionLoggingCallback)(packet) -> {
            int value = IntegerUtils.unboxInt((Integer)ConnectionHelper2.peek(packet, PacketField.VAR_INT, 0));
            boolean ok = AbstractDataFixer.getModeFlag();
            // findSlot runs before the mode flag is checked, but its result is used only with the
            // flag off. There, -1 flushes the channel and any other index replaces VAR_INT 0; for
            // example, value 12 found at index 4 is written as 4.
            int index = ItemMerger.findSlot(HandlerRegistry.get(ListenerRegistry.getOwner(this.owner)), value);

            try {
                if (ok) {
                    return;
                }

                if (index == -1) {
                    ConnectionHelper2.flushChannel(packet);
                    return;
                }

                ConnectionHelper2.put(packet, PacketField.VAR_INT, 0, IntegerUtils.boxInt(index));
            } catch (Exception e) {
                throw asException(e);
            }
        });
    }

    private static Exception asException(Exception exception) {
        return exception;
    }
}

package net;

/**
 * Declares the fields and handler of this packet.
 */
final class ItemSlotHandler extends Logger2 {
    private static String[] tokens;

    public static String[] getTokens() {
        return tokens;
    }

    /**
     * The item as the client gets it. This repository holds no item tables for the rewrite, so
     * the item passes unchanged.
     */
    Slot3 convertItem(Slot3 item) {
        return item;
    }

    /**
     * The item as the server gets it; unchanged, as in convertItem.
     */
    Slot3 restoreItem(Slot3 item) {
        return item;
    }

    @Override
    public void defineProperties() {
        addField(PacketField.INT_VALUE);

        addField(PacketField.BYTE_VALUE);
        addField(PacketField.INT_VALUES);
        addField(PacketField.INT_VALUES);
        addField(PacketField.INT_VALUES);

        addField(PacketField.BYTE_VALUE);
        addField(PacketField.BYTE_VALUE);
        addField(PacketField.INT_VALUES);

        // The one handler is added after all eight fields, so its reads depend on this field
        // order.
        addHandler(new MoveEntityHandler(this));
    }
}

package net;

/**
 * Declares the fields and handler of this packet.
 */
final class ItemSlotHandler extends Logger2 {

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

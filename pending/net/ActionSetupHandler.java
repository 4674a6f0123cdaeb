/*
 * Declares the packet's layout in sequence: one int, three int-value fields, two bytes, a short
 * index and an item-tag list. It also attaches three handlers built around this instance, the
 * first added right after the int.
 */
package net;

/**
 * Declares the fields and handlers of this packet.
 */
final class ActionSetupHandler extends Logger2 {

    @Override
    public void defineProperties() {
        addField(PacketField.INT_VALUE);

        addHandler(new AddPlayerTask(this));

        addField(PacketField.INT_VALUES);
        addField(PacketField.INT_VALUES);
        addField(PacketField.INT_VALUES);

        addField(PacketField.BYTE_VALUE);
        addField(PacketField.BYTE_VALUE);

        addField(PacketField.SHORT_INDEX);

        addField(TypeKeys.listKey, TagTypes2.itemTags);

        addHandler(new PlayerListSender(this));

        addHandler(new InventorySyncHandler(this));
    }
}

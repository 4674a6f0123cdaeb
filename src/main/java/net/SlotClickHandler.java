/*
 * Rewrites or drops a slot packet using a NameIndex taken from the connection's channel. The byte
 * slot and name are read first. Depending on the tick count and the slot value, the name index is
 * updated and the slot is replaced. When the final slot equals dropValue, the channel is flushed
 * and nothing is written back; otherwise the new slot byte is stored in the packet.
 */
package net;

import java.util.Optional;

class SlotClickHandler implements PacketHandler {
    final NameTagHandler owner;

    SlotClickHandler(NameTagHandler ownerIn) {
        this.owner = ownerIn;
    }

    @Override
    public void run(Packet3 connection) throws Exception {
        int ticks = TickCounter.getTicks();
        int slot = ByteUtil.unboxByte((Byte)ConnectionHelper2.getField(connection, PacketField.slotKey, 0));
        String s = (String)ConnectionHelper2.getField(connection, PacketField.nameKey, 0);
        NameIndex parsingService = (NameIndex)NetworkManagerUtils.getHandlerByClass(
                ConnectionHelper2.channelOf(connection), NameIndex.class);
        // Slot value that makes the packet get dropped instead of rewritten.
        int dropValue;
        // At tick 0 nothing is rewritten: only slot 2 is dropped and every other value goes back
        // unchanged.
        if (ticks == 0) {
            dropValue = 2;
        } else {
            dropValue = -1;
            if (slot > 2) {
                // Slots above 2 carry an index offset by 3. Slot 5 stores the name under index 2,
                // then becomes 1 if the player's own entry is index 2. Otherwise it becomes -1,
                // which drops the packet.
                byte b = (byte) (slot - 3);
                EntryMapHelper.put(NameIndexHelper.getEntries(parsingService), ByteUtil.boxByte(b), s);
                Optional optional = NameIndexHelper.findEntry(parsingService, ComponentUtils.uuidOf((Entity6)NetworkManagerUtils.getHandlerByClass(
                        ConnectionHelper2.channelOf(connection), Entity6.class)));
                if (OptionalHelper2.isPresent(optional)
                        && ByteUtil.unboxByte((Byte)OptionalHelper2.get(optional)) == b) {
                    slot = 1;
                } else {
                    slot = -1;
                }
            } else if (slot == 1) {
                // Slot 1 removes the name first. It then becomes -1, and is dropped, only if the
                // player's entry is still a key in the entry map.
                NameIndexHelper.forget(parsingService, s);
                Optional optional = NameIndexHelper.findEntry(parsingService, ComponentUtils.uuidOf((Entity6)NetworkManagerUtils.getHandlerByClass(
                        ConnectionHelper2.channelOf(connection), Entity6.class)));
                if (OptionalHelper2.isPresent(optional)
                        && EntryMapHelper.containsKey(NameIndexHelper.getEntries(parsingService), OptionalHelper2.get(optional))) {
                    slot = -1;
                }
            }
        }

        if (slot == dropValue) {
            ConnectionHelper2.flushChannel(connection);
            return;
        }

        // Written as a byte into index 0 of slotKey, which is where the value was read from.
        ConnectionHelper2.setField(connection, PacketField.slotKey, 0, ByteUtil.boxByte((byte) slot));
    }
}

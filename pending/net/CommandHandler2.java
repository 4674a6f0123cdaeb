/*
 * Callback that rewrites a Packet3's fields from a ConfigFlags lookup. The kind in FIELD_I slot 0
 * decides how many extra Integer values are read from FIELD_O. The kind and those values go to
 * ArrayLookupUtil.lookup, and the result's kind and item list are then written back into the
 * packet. When Registry2 returns no entries the method stops right after the lookup, and a missing
 * or -1 result flushes the channel instead of rewriting anything. Kind 11 also applies three
 * scaled float slots to the first three items, once per packet.
 */
package net;

import java.util.Iterator;
import java.util.List;

class CommandHandler2 implements ExceptionLoggingCallback {

    final CommandOwner owner;

    CommandHandler2(CommandOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        Logger2[] entries = Registry2.getEntries();
        int kind = (Integer) ConnectionHelper2.getField(packet, PacketField.FIELD_I, 0);

        // number of extra values to read depends on the kind
        int count;
        // When getEntries returns null, the loop below reads at most one value and the method
        // returns after the lookup. Otherwise kinds 37, 38 and 46 take one extra value and kind 36
        // takes two; for example, kind 36 fills values[0] and values[1] from FIELD_O. Every other
        // kind takes none.
        if (entries == null) {
            count = kind;
        } else if (kind == 37 || kind == 38 || kind == 46) {
            count = 1;
        } else if (kind == 36) {
            count = 2;
        } else {
            count = 0;
        }

        Integer[] values = new Integer[count];
        for (int i = 0; i < values.length; ++i) {
            values[i] = (Integer) ConnectionHelper2.getField(packet, PacketField.FIELD_O);
            if (entries == null) {
                break;
            }
        }

        ConfigFlags flags = ArrayLookupUtil.lookup(kind, values);
        if (entries == null) {
            return;
        }
        // A null result or a kind of -1 ends handling after flushChannel, so no field of the
        // packet is rewritten.
        if (flags == null || ConfigFlagsUtil.getKind(flags) == -1) {
            ConnectionHelper2.flushChannel(packet);
            return;
        }

        if (ConfigFlagsUtil.getKind(flags) == 11) {
            // FIELD_I slot 1 acts as an applied marker: it is set to 1 below, so a second pass
            // over the same packet skips this block.
            int applied = (Integer) ConnectionHelper2.getField(packet, PacketField.FIELD_I, 1);
            // The scale is read before slot 6 is zeroed, so the multiplication below still sees
            // the original value.
            float scale = (Float) ConnectionHelper2.getField(packet, PacketField.FIELD_B, 6);
            if (applied == 0) {
                ConnectionHelper2.setField(packet, PacketField.FIELD_I, 1, 1);
                ConnectionHelper2.setField(packet, PacketField.FIELD_B, 6, 0.0F);
                List items = ConfigFlagsUtil.getItems(flags);
                // The item list must hold at least three entries. Each of B slots 3 to 5 is
                // multiplied by the scale, stored into the matching item and then cleared; for
                // example, scale 2.0 and slot 3 = 0.5 store 1.0. Only slot 3 turns a zero product
                // into 1.0.
                for (int i = 0; i < 3; ++i) {
                    float value = (Float) ConnectionHelper2.getField(packet, PacketField.FIELD_B, i + 3) * scale;
                    if (value == 0.0F && i == 0) {
                        value = 1.0F;
                    }
                    PlayerValues.setValue((PlayerInfo) items.get(i), value);
                    ConnectionHelper2.setField(packet, PacketField.FIELD_B, i + 3, 0.0F);
                }
            }
        }
        ConnectionHelper2.setField(packet, PacketField.FIELD_I, 0, ConfigFlagsUtil.getKind(flags));

        // Each item's key and value are copied into the packet. For kind 11 this runs after the
        // values set above, so those updated values are what get written.
        Iterator iterator = ConfigFlagsUtil.getItems(flags).iterator();
        while (iterator.hasNext()) {
            PlayerInfo info = (PlayerInfo) iterator.next();
            ConnectionHelper2.setField(packet, PlayerValues.keyOf(info), PlayerValues.valueOf(info));
        }
    }
}

/*
 * Rewrites one packet for a component handler. It reads an action, translates the JSON component
 * for actions 0 and 3, and for action 0 adjusts a short flag field. When ScreenHandler has no
 * names, it writes a single masked short instead and stops.
 */
package net;

import com.google.gson.JsonElement;

class ItemStackHandler implements ExceptionLoggingCallback {
    ItemStackHandler(EntityPacketContext pnr) {
        owner = pnr;
    }

    final EntityPacketContext owner;

    @Override
    public void run(Packet3 msg) throws Exception {
        final String[] m = ScreenHandler.getNames();
        int action = IntegerUtils.unboxInt((Integer) ConnectionHelper2.get(msg, PacketField.VAR_INT, 0));
        if (m == null) {
            // Only bit 4 of the action survives: action 5 writes 4 and action 3 writes 0.
            ConnectionHelper2.write(msg, PacketField.SHORT, ShortUtil.boxShort((short) (action & 4)));
            return;
        }
        // Only actions 0 and 3 carry a component to translate; every other action returns with the
        // rest untouched.
        switch (action) {
            case 0:
            case 3:
                ComponentTranslator.translate(owner.componentHandler, (JsonElement) ConnectionHelper2.passthrough(msg, PacketField.JSON));
                break;
            default:
                return;
        }
        // Action 3 stops after translation; only action 0 has the trailing fields below.
        if (action != 0) {
            return;
        }
        // These passthroughs advance past a string and two varints so the next read lands on the
        // flags short.
        ConnectionHelper2.passthrough(msg, PacketField.STRING);
        ConnectionHelper2.passthrough(msg, PacketField.VAR_INT);
        ConnectionHelper2.passthrough(msg, PacketField.VAR_INT);
        int flags = ShortUtil.unboxShort((Short) ConnectionHelper2.read(msg, PacketField.SHORT));
        // bit 2 is set whenever bit 4 is set
        if ((flags & 4) != 0) {
            // For example, flags 4 becomes 6 and 5 becomes 7, while 2 stays 2.
            flags |= 0x2;
        }
        ConnectionHelper2.write(msg, PacketField.SHORT, ShortUtil.boxShort((short) flags));
    }
}

/*
 * Rewrites a name-group packet. It reads a name and an action, then adds the name to or removes it
 * from the NameIndex attached to the connection. The packet is cancelled when the action does not
 * fit the index state. Otherwise a trimmed display text and the action byte are written back.
 * Removing the name mapped to this client's id, while an active name exists, also sends packet 61
 * carrying that active name to TargetProtocol.
 */
package net;

import java.util.Optional;

class TextDataHandler implements ExceptionLoggingCallback {
    final ParentRewriter source;

    TextDataHandler(ParentRewriter source) {
        this.source = source;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        // A tick of zero changes every later branch: the action then comes from the name's length,
        // field k is not read, and the name is not trimmed.
        int tick = TickCounter.next();
        String name = ConnectionHelper2.passthrough(packet, PacketField.l);

        int action;
        try {
            action = StringUtils2.length(name);
            if (tick != 0) {
                // Names over 16 characters are cut to their first 16 and written back to slot 0,
                // so the index sees the trimmed form; a 20-character name keeps characters 0 to
                // 15.
                if (action > 16) {
                    ConnectionHelper2.set(packet, PacketField.l, 0, name = StringUtils2.substringBetween(name, 0, 16));
                }
                action = ByteUtil.toInt(ConnectionHelper2.read(packet, PacketField.k));
            }
        } catch (Exception e) {
            throw unwrap(e);
        }

        NameIndex index = (NameIndex)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.payload(packet), NameIndex.class);

        try {
            if (tick == 0) {
                if (action == 1) {
                    NameGroups.contains(index, name);
                }
            } else if (action == 0) {
                if (NameGroups.contains(index, name)) {
                    ConnectionHelper2.cancel(packet);
                    return;
                }
                NameGroups.add(index, name);
            } else if (action == 1) {
                if (!NameGroups.contains(index, name)) {
                    ConnectionHelper2.cancel(packet);
                    return;
                }
                if (NameGroups.getActiveName(index) != null) {
                    Optional key = NameGroups.lookup(index, ClientStateAccess.getId((ClientState)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.payload(packet), ClientState.class)));
                    if (OptionalAccess.isPresent(key)) {
                        String mapped = (String)MapAccess.get(NameGroups.getMapping(index), OptionalAccess.get(key));
                        // The update packet goes out only when the removed name is the one mapped
                        // to this client's id, and it carries flag 1 and the active name.
                        if (name.equals(mapped)) {
                            Packet3 update = new Packet3(61, null, ConnectionHelper2.payload(packet));
                            ConnectionHelper2.write(update, PacketField.k, ByteUtil.toByte((byte)1));
                            ConnectionHelper2.write(update, PacketField.l, NameGroups.getActiveName(index));
                            PacketSender.send(update, TargetProtocol.class);
                        }
                    }
                }
                NameGroups.remove(index, name);
            } else if (action == 2 && !NameGroups.contains(index, name)) {
                ConnectionHelper2.cancel(packet);
                return;
            }
        } catch (Exception e) {
            throw unwrap(e);
        }

        try {
            // Actions 0 and 2 keep a display text, cut to 32 characters in slot 1; every other
            // case blanks field l with an empty string.
            if (tick != 0 && (action == 0 || action == 2)) {
                String display = ConnectionHelper2.passthrough(packet, PacketField.l);
                if (StringUtils2.length(display) > 32) {
                    ConnectionHelper2.set(packet, PacketField.l, 1, StringUtils2.substringBetween(display, 0, 32));
                }
                ConnectionHelper2.read(packet, PacketField.l);
            } else {
                if (tick == 0 && action == 2) {
                    ConnectionHelper2.passthrough(packet, PacketField.l);
                }
                ConnectionHelper2.write(packet, PacketField.l, "");
            }
        } catch (Exception e) {
            throw unwrap(e);
        }

        // The action is written back last, as a byte, after field l is settled.
        ConnectionHelper2.write(packet, PacketField.k, ByteUtil.toByte((byte)action));
    }

    /**
     * Returns its argument unchanged, so each catch block rethrows the original exception.
     */
    private static Exception unwrap(Exception e) {
        return e;
    }
}

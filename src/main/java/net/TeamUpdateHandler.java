/*
 * Callback that applies a team update packet to the connection's NameIndex, keyed by team name and
 * an action byte. Action 0 creates or recreates the team, 1 removes it, 0 and 2 store its weight,
 * and 0, 3 and 4 then add or remove the listed player names. When the local player's entry changes
 * it builds type 61 or 62 packets and hands them to ReflectionHelper. It writes the kept names and
 * their count back into the envelope. When TickCounter.now() is nonzero most of these steps are
 * skipped.
 */
package net;

import java.util.ArrayList;
import java.util.Iterator;

class TeamUpdateHandler implements ExceptionLoggingCallback {

    final TeamsHandler owner;

    TeamUpdateHandler(TeamsHandler parent) {
        owner = parent;
    }

    @Override
    public void run(Packet3 envelope) throws Exception {
        int totalPlayers = TickCounter.now();
        // The team name is peeked, not consumed; on the zero-counter path a null name drops the
        // packet through flushChannel and stops.
        String teamName = (String) ConnectionHelper2.peekFieldOr(envelope, DataKey.name, 0);
        Object modeValue = teamName;
        if (totalPlayers == 0) {
            if (modeValue == null) {
                ConnectionHelper2.flushChannel(envelope);
                return;
            }
            modeValue = ConnectionHelper2.readField(envelope, DataKey.mode);
        }
        // On the zero-counter path the action byte is the mode field read just above; otherwise
        // modeValue still holds the peeked name.
        byte action = ByteUtil.unboxByte((Byte) modeValue);
        NameIndex network = (NameIndex) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getContext(envelope), NameIndex.class);
        if (totalPlayers == 0) {
            // Every action but 0 needs the team to exist already; an update for an unknown name is
            // dropped here.
            if (action != 0 && !NameIndexHelper.isKnown(network, teamName)) {
                ConnectionHelper2.flushChannel(envelope);
                return;
            }
        }
        if (totalPlayers == 0) {
            // A name that is already known is removed before it is created again
            if (action == 0 && NameIndexHelper.isKnown(network, teamName)) {
                NameIndexHelper.removeName(network, teamName);
                // Besides the local removal, a type 62 packet carrying this name and mode 1 is
                // built and passed on with both flags set.
                Packet3 nametag = new Packet3(62, null, ConnectionHelper2.getContext(envelope));
                ConnectionHelper2.writeField(nametag, DataKey.name, teamName);
                ConnectionHelper2.writeField(nametag, DataKey.mode, ByteUtil.boxByte((byte) 1));
                ReflectionHelper.registerWithFlags(nametag, Renderable.class, true, true);
            }
        }
        if (totalPlayers == 0) {
            if (action == 0) {
                NameIndexHelper.ensureName(network, teamName);
            } else if (action == 1) {
                NameIndexHelper.removeName(network, teamName);
            }
        }
        // Actions 0 and 2 carry further team fields: three name fields and a mode are read past,
        // then the next name and mode are peeked, and that mode becomes the new weight.
        if (totalPlayers != 0 || action == 0 || action == 2) {
            byte label_labelPfx = action;
            if (totalPlayers == 0) {
                ConnectionHelper2.readField(envelope, DataKey.name);
                ConnectionHelper2.readField(envelope, DataKey.name);
                ConnectionHelper2.readField(envelope, DataKey.name);
                ConnectionHelper2.readField(envelope, DataKey.mode);
                ConnectionHelper2.peekField(envelope, DataKey.name);
                label_labelPfx = ByteUtil.unboxByte((Byte) ConnectionHelper2.peekField(envelope, DataKey.mode));
            }
            if (totalPlayers != 0 || action == 2) {
                byte current = action;
                byte expected = 2;
                if (totalPlayers == 0) {
                    // For action 2 the stored weight is compared with the new one; only a change,
                    // say stored 3 and new 5, builds a type 61 packet with mode 1 and the name
                    // mapped to 5, or an empty string when there is none.
                    current = ByteUtil.unboxByte((Byte) OptionalHelper2.get(NameIndexHelper.findWeight(network, teamName)));
                    expected = label_labelPfx;
                }
                if (current != expected) {
                    ComponentUtils.toName((Entity6) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getContext(envelope), Entity6.class));
                    String label = (String) ByteSetter.nameFor(NameIndexHelper.byteNames(network), ByteUtil.boxByte(label_labelPfx));
                    Packet3 colorUpdate = ConnectionHelper2.newPacket(envelope, 61);
                    ConnectionHelper2.writeField(colorUpdate, DataKey.mode, ByteUtil.boxByte((byte) 1));
                    String labelValue = label;
                    if (totalPlayers == 0) {
                        labelValue = labelValue == null ? "" : label;
                    }
                    ConnectionHelper2.writeField(colorUpdate, DataKey.name, labelValue);
                    ReflectionHelper.isRegistered(colorUpdate, Renderable.class);
                }
            }
            // For action 0 this stores the first weight; for action 2 it overwrites the old one
            // even when it is unchanged.
            NameIndexHelper.setWeight(network, teamName, ByteUtil.boxByte(label_labelPfx));
        }
        byte label_labelIncorrectPfx = action;
        if (totalPlayers == 0) {
            // Only modes 0, 3 and 4 go on to the name list
            if (action != 0 && action != 3 && action != 4) {
                return;
            }
            // The weight is read back from the index, so for action 0 it is the one just stored by
            // setWeight and for 3 and 4 the one stored earlier.
            label_labelIncorrectPfx = ByteUtil.unboxByte((Byte) OptionalHelper2.get(NameIndexHelper.findWeight(network, teamName)));
        }
        // The names are peeked here; only those kept in validatedNames are written back below.
        String[] playerNames = (String[]) ConnectionHelper2.peekField(envelope, DataKey.names);
        ArrayList validatedNames = new ArrayList<>();
        int unweightedIndex = 0;
        while (true) {
            if (unweightedIndex < playerNames.length) {
                String name = playerNames[unweightedIndex];
                Entity6 self = (Entity6) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getContext(envelope), Entity6.class);
                String selfName = ComponentUtils.toName(self);
                // With a nonzero counter the loop ends at the first name, before the count is
                // written, leaving validatedNames empty.
                if (totalPlayers != 0) {
                    break;
                }
                // Action 4 takes out of the group, and keeps, only names already in it. Actions 0
                // and 3 add every listed name to the group and keep them all.
                if (action == 4) {
                    if (NameIndexHelper.isInGroup(network, name, teamName)) {
                        NameIndexHelper.removeFromGroup(network, name, teamName);
                        if (name.equals(selfName)) {
                            Packet3 prefixPacket = ConnectionHelper2.newPacket(envelope, 61);
                            ConnectionHelper2.writeField(prefixPacket, DataKey.mode, ByteUtil.boxByte((byte) 1));
                            // When the local player leaves the group, a type 61 packet is built
                            // with the current name, or an empty string when none is set.
                            ConnectionHelper2.writeField(prefixPacket, DataKey.name, NameIndexHelper.currentName(network) == null ? "" : NameIndexHelper.currentName(network));
                            ReflectionHelper.isRegistered(prefixPacket, Renderable.class);
                        }
                        ListUtil2.add(validatedNames, name);
                    }
                } else {
                    NameIndexHelper.addToGroup(network, name, teamName);
                    // When the local player joins, a type 61 packet naming the weight is built
                    // only if byteNames has a name for that weight.
                    if (name.equals(selfName) && ByteSetter.hasByte(NameIndexHelper.byteNames(network), ByteUtil.boxByte(label_labelIncorrectPfx))) {
                        Packet3 colorPacket = ConnectionHelper2.newPacket(envelope, 61);
                        ConnectionHelper2.writeField(colorPacket, DataKey.mode, ByteUtil.boxByte((byte) 1));
                        ConnectionHelper2.writeField(colorPacket, DataKey.name, ByteSetter.nameFor(NameIndexHelper.byteNames(network), ByteUtil.boxByte(label_labelIncorrectPfx)));
                        ReflectionHelper.isRegistered(colorPacket, Renderable.class);
                    }
                    ListUtil2.add(validatedNames, name);
                }
                unweightedIndex++;
                continue;
            }
            // Example: action 4 with names a, b and c where only b is in the group writes count 1
            // and then the single name b.
            ConnectionHelper2.writeField(envelope, DataKey.count, ShortUtil.boxShort((short) ListUtil2.size(validatedNames)));
            break;
        }
        Iterator nameIterator = ListUtil2.iterator(validatedNames);
        while (IteratorUtil.hasNext(nameIterator)) {
            String playerName = (String) IteratorUtil.next(nameIterator);
            ConnectionHelper2.writeField(envelope, DataKey.name, playerName);
            if (totalPlayers != 0) {
                break;
            }
        }
    }
}

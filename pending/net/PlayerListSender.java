/*
 * Callback run with a packet: it reads the value stored under PLAYER_LIST at index 0, casts it to
 * a raw List and passes it to ChunkArrayCache as PLAYER entries.
 */
package net;

import java.util.List;

class PlayerListSender implements ExceptionLoggingCallback {
    final ActionSetupHandler context;

    PlayerListSender(ActionSetupHandler context) {
        this.context = context;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        final List list = (List) ConnectionHelper2.getValue(packet, TagTypes2.PLAYER_LIST, 0);
        ChunkArrayCache.populate(EntityKind2.PLAYER, list);
    }
}

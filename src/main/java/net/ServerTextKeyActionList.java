/*
 * Queues an INT key, then a TEXT entry paired with a ServerTextKeyHandler that is told TEXT is the
 * key it serves.
 */
package net;

class ServerTextKeyActionList extends Logger3 {

    final ServerPlayPacketHandler handler;

    ServerTextKeyActionList(ServerPlayPacketHandler handler) {
        this.handler = handler;
    }

    @Override
    public void build() {

        add(DataKey.INT);
        add(DataKey.TEXT, new ServerTextKeyHandler(this, DataKey.TEXT));
    }
}

/*
 * Queues nine keys (INT, SHORT, STRING, three DOUBLEs, two STRINGs, then INDEX), then a
 * ServerPlayEntryHandler that is given this list and its server play handler.
 */
package net;

final class ServerPlayEntryActionList extends Logger3 {

    final ServerPlayPacketHandler handler;

    ServerPlayEntryActionList(ServerPlayPacketHandler handler) {
        this.handler = handler;
    }

    @Override
    public void build() {
        add(DataKey.INT);
        add(DataKey.SHORT);
        add(DataKey.STRING);
        add(DataKey.DOUBLE);
        add(DataKey.DOUBLE);
        add(DataKey.DOUBLE);
        add(DataKey.STRING);
        add(DataKey.STRING);
        add(DataKey.INDEX);

        add(new ServerPlayEntryHandler(this));
    }
}

/*
 * Queues four INT keys, then an IntQuadHandler that is given this list and through it the server
 * play handler.
 */
package net;

class IntQuadActionList extends Logger3 {

    final ServerPlayPacketHandler handler;

    IntQuadActionList(ServerPlayPacketHandler handler) {
        this.handler = handler;
    }

    @Override
    public void build() {
        add(DataKey.INT);
        add(DataKey.INT);
        add(DataKey.INT);
        add(DataKey.INT);

        add(new IntQuadHandler(this));
    }
}

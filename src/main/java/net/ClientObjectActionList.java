/*
 * Queues an OBJECT key, two LONG keys and an INT key, then a ClientObjectHandler constructed with
 * this list.
 */
package net;

class ClientObjectActionList extends Logger3 {

    final PlayClientboundHandler handler;

    ClientObjectActionList(PlayClientboundHandler handler) {
        this.handler = handler;
    }

    @Override
    public void build() {
        add(DataKey.OBJECT);
        add(DataKey.LONG);
        add(DataKey.LONG);
        add(DataKey.INT);

        add(new ClientObjectHandler(this));
    }
}

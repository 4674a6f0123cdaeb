/*
 * Queues an INT key, three DOUBLE keys, two STRING keys and a BOOLEAN key, then a
 * DeltaUpdateHandler built on this list and its handler.
 */
package net;

class DeltaUpdateActionList extends Logger3 {

    final PlayClientboundHandler handler;

    DeltaUpdateActionList(PlayClientboundHandler handler) {
        this.handler = handler;
    }

    @Override
    public void build() {

        add(DataKey.INT);
        add(DataKey.DOUBLE);
        add(DataKey.DOUBLE);
        add(DataKey.DOUBLE);
        add(DataKey.STRING);
        add(DataKey.STRING);
        add(DataKey.BOOLEAN);

        add(new DeltaUpdateHandler(this));
    }
}

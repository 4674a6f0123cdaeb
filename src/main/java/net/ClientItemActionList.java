/*
 * Queues OBJECT, LONG and ITEM keys, then a ClientItemHandler that is given this list and through
 * it the clientbound handler.
 */
package net;

class ClientItemActionList extends Logger3 {

    final PlayClientboundHandler handler;

    ClientItemActionList(PlayClientboundHandler handler) {
        this.handler = handler;
    }

    @Override
    public void build() {

        add(DataKey.OBJECT);
        add(DataKey.LONG);
        add(DataKey.ITEM);

        add(new ClientItemHandler(this));
    }
}

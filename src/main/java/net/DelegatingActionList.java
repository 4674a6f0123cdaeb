/*
 * Queues one INT key, then a DelegatingListener that is given this list and through it the
 * PlayClientboundHandler.
 */
package net;

class DelegatingActionList extends Logger3 {

    final PlayClientboundHandler handler;

    DelegatingActionList(PlayClientboundHandler handler) {
        this.handler = handler;
    }

    @Override
    public void build() {

        add(DataKey.INT);

        add(new DelegatingListener(this));
    }
}

/*
 * Builds a list whose only entry is a ClientCallbackHandler, which reaches the stored
 * PlayClientboundHandler through this list.
 */
package net;

class ClientCallbackActionList extends Logger3 {

    final PlayClientboundHandler handler;

    ClientCallbackActionList(PlayClientboundHandler handler) {
        this.handler = handler;
    }

    @Override
    public void build() {

        add(new ClientCallbackHandler(this));
    }
}

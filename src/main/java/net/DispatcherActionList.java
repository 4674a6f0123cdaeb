/*
 * Builds a list holding only a DispatcherHandler, which is given this list and through it the
 * PieceDispatcher.
 */
package net;

class DispatcherActionList extends Logger3 {

    final PieceDispatcher dispatcher;

    DispatcherActionList(PieceDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void build() {

        add(new DispatcherHandler(this));
    }
}

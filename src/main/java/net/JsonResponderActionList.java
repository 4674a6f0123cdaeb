/*
 * Builds a list holding only a JsonResponder, which is given this list and through it the
 * PieceDispatcher.
 */
package net;

class JsonResponderActionList extends Logger3 {

    final PieceDispatcher dispatcher;

    JsonResponderActionList(PieceDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void build() {

        add(new JsonResponder(this));
    }
}

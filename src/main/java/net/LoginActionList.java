/*
 * Queues one INDEX key, then a handler that passes that index and the context's LoginRequest2 to
 * LoginHandler.handle.
 */
package net;

class LoginActionList extends Logger3 {

    final PieceDispatcher dispatcher;

    LoginActionList(PieceDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void build() {
        add(DataKey.INDEX);

        add((PacketHandler) packet -> {
            // A missing INDEX defaults to 0 here, whereas IndexedLoginActionList defaults to 1.
            LoginHandler.handle((LoginRequest2) TypeCaster.getHandler(ActionHelper.getContext(packet), LoginRequest2.class), IntegerUtils.unboxInt((Integer) ActionHelper.getOr(packet, DataKey.INDEX, 0)));
        });
    }
}

/*
 * Queues INDEX, LONG and INDEX keys, then a handler that passes the packet's INDEX value to
 * LoginHandler.handle.
 */
package net;

class IndexedLoginActionList extends Logger3 {

    final PieceDispatcher dispatcher;

    IndexedLoginActionList(PieceDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void build() {

        add(DataKey.INDEX);
        add(DataKey.LONG);
        add(DataKey.INDEX);

        add((PacketHandler) packet -> {
            // The LoginRequest2 comes from the packet's context, and getOr supplies 1 when INDEX
            // is absent.
            LoginHandler.handle((LoginRequest2) TypeCaster.getHandler(ActionHelper.getContext(packet), LoginRequest2.class), IntegerUtils.unboxInt((Integer) ActionHelper.getOr(packet, DataKey.INDEX, 1)));
        });
    }
}

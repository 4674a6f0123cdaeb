/*
 * Turns a movement packet into a head rotation on a tracked entity. It reads the entity id, finds
 * the entity through the user's EntityTracker4 handler, and passes three signed bytes scaled by
 * 1/32 to HeadRotator.
 */
package net;

class EntityMoveHandler implements ExceptionLoggingCallback {
    EntityMoveHandler(Connection ye) {
        source = ye;
    }

    final Connection source;

    @Override
    public void run(Packet3 msg) throws Exception {
        // The current tick decides the branch below: at tick 0 the packet is cancelled and its
        // first byte is used.
        final int lo = TickCounter.current();
        int entityId = IntegerUtils.unboxInt((Integer) ConnectionHelper2.get(msg, PacketField.INT, 0));
        // The entity is found through the EntityTracker4 handler attached to the packet's user;
        // the result may be null.
        MoveListener ho = ContainerAccess3.getTrackedEntity(NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getUser(msg), EntityTracker4.class), entityId);
        Object dx = ho;
        // At tick 0 a missing entity ends handling, leaving the packet untouched.
        if (lo == 0)
            if (ho == null) {
                return;
            } else {
                // Cancelling before reading means the packet is handled here instead of being
                // passed on.
                ConnectionHelper2.cancel(msg);
                dx = ConnectionHelper2.get(msg, PacketField.BYTE, 0);
            }
        // Each byte is signed and divided by 32, so 64 gives 2.0 and -128 gives -4.0, covering
        // -4.0 to about 3.97.
        HeadRotator.apply(ho, (double) (ByteUtil.unboxByte((Byte) dx) / 32.0D), (double)
                (ByteUtil.unboxByte((Byte) ConnectionHelper2.get(msg, PacketField.BYTE, 1)) / 32.0D), (double)
                (ByteUtil.unboxByte((Byte) ConnectionHelper2.get(msg, PacketField.BYTE, 2)) / 32.0D));
    }
}

/*
 * Handles a packet by first resetting the connection's flag and clear fields. It then works out a
 * delay from the connection flag or registry B. When the delay is positive, it flushes the channel
 * and arms the channel's RespawnTimer with an expiry and the packet's name.
 */
package net;

class RespawnTimerHandler implements Consumer2 {

    final SlotTextActionList owner;

    RespawnTimerHandler(SlotTextActionList owner) {
        this.owner = owner;

    }

    @Override
    public void accept(Packet3 connection) throws Exception {
        Logger2 [] cache = ArrayUtil2.getCache();
        // These two fields are written before isFlagged is read below.
        ConnectionHelper2.setField(connection, PacketField.flagKey, BooleanConverter.box(false));
        ConnectionHelper2.setField(connection, PacketField.clearKey, (Object)null);
        int delay = ConnectionHelper2.isFlagged(connection) ? 1 : 0;
        // With a cache, a flagged connection returns at once and an unflagged one takes its delay
        // from registry B. Without a cache, the delay stays 1 or 0.
        if (cache != null) {
            if (delay != 0) {
                return;
            }
            delay = AccessorHelper.getOffset(ServiceRegistry.getRegistryB());
        }

        if (delay > 0) {
            RespawnTimer timer = (RespawnTimer)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.channelOf(connection), RespawnTimer.class);
            ConnectionHelper2.flushChannel(connection);
            // The offset counts 50 ms units, so an offset of 20 sets expiry 1000 ms from now. The
            // offset is read from the registry again here instead of reusing delay.
            RespawnTimers.setExpiry(timer, SystemHelper.currentTimeMillis() + AccessorHelper.getOffset(ServiceRegistry.getRegistryB()) * 50L);
            RespawnTimers.setName(timer, (String)ConnectionHelper2.getField(connection, PacketField.nameKey, 0));
        }
    }
}

/*
 * Packet handler that sets the flag on the channel's TickTimer2 from the packet's first BOOLEAN
 * value.
 */
package net;

public class ValueWriter
implements PacketHandler {
    @Override
    public void run(Packet3 packet2) throws Exception {
        int n = ThreadCounter.current();
        TickTimer2 tickTimer2 = (TickTimer2)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getChannel(packet2), TickTimer2.class);
        // with the flag cleared the reset and the presence check are skipped
        if (n != 0) {
            // When the flag is set, the timer is reset first, and a packet without a BOOLEAN
            // leaves it reset with no flag written.
            CounterHelper.reset(tickTimer2);
            if (!ConnectionHelper2.has(packet2, DataKey.BOOLEAN, 0)) return;
        }
        CounterHelper.setFlag(tickTimer2, BooleanConverter.unbox((Boolean)ConnectionHelper2.get(packet2, DataKey.BOOLEAN, 0)));
    }
}

/*
 * Decides from the current tick and the packet's int fields whether to flush the packet's channel,
 * and flushes only when the chosen value equals 1.
 */
package net;

class ResultHandler implements ExceptionLoggingCallback {
    final ActionContext context;

    ResultHandler(final ActionContext context) {
        this.context = context;
    }

    @Override
    public void run(final Packet3 packet) throws Exception {
        final int tick = Clock.getTick();
        final int mode = IntegerUtils.unboxInt(ConnectionHelper2.get(packet, FieldType.INT, 1));
        if (tick != 0) {
            if (mode == 2) {
                ConnectionHelper2.set(packet, FieldType.FORWARDED_VALUE);
                ConnectionHelper2.set(packet, FieldType.FORWARDED_VALUE);
                ConnectionHelper2.set(packet, FieldType.FORWARDED_VALUE);
            }
        }
        // With a nonzero tick, only modes 0 and 2 continue. For example, tick 5 with mode 1
        // returns here without flushing, while tick 0 with mode 1 goes on to flush.
        if (tick != 0 && mode != 0) {
            if (mode != 2) {
                return;
            }
        }
        // Without a tick the mode read above decides; otherwise the value is read again.
        final int value = tick != 0 ? IntegerUtils.unboxInt(ConnectionHelper2.get(packet, FieldType.INT)) : mode;
        if (value != 1) {
            return;
        }
        ConnectionHelper2.flushChannel(packet);
    }
}

/*
 * Registers one INT and a callback that rewrites it from a fixed table. Which table applies
 * depends on whether PlayPacketRegistry.getRegistry() returns null.
 */
package net;

final class StateCheckTask extends Logger2 {
    @Override
    public void run() {
        this.register(PacketField.INT);
        this.register((ExceptionLoggingCallback)(packet) -> {
            Logger2[] threads = PlayPacketRegistry.getRegistry();
            int state = IntegerUtils.unboxInt((Integer)ConnectionHelper2.peek(packet, PacketField.INT, 0));

            try {
                // Null registry: only 41 changes, to 1, and every other value passes unchanged.
                if (threads == null) {
                    if (state == 41) {
                        ConnectionHelper2.put(packet, PacketField.INT, 0, IntegerUtils.boxInt(1));
                    }

                    return;
                }

                // Values above 41 flush the channel when VersionChecker rejects the current
                // environment, so 42 to 45 are remapped only when the check passes.
                if (state > 41 && !VersionChecker.check(Environment2.current())) {
                    ConnectionHelper2.flushChannel(packet);
                    return;
                }

                // Mapping: 42 becomes 24, 43 becomes 3, 44 becomes 34 and 45 becomes 1. Values of
                // 41 and below, and 46 and above once the check passes, keep their value.
                if (state == 42) {
                    ConnectionHelper2.put(packet, PacketField.INT, 0, IntegerUtils.boxInt(24));
                } else if (state == 43) {
                    ConnectionHelper2.put(packet, PacketField.INT, 0, IntegerUtils.boxInt(3));
                } else if (state == 44) {
                    ConnectionHelper2.put(packet, PacketField.INT, 0, IntegerUtils.boxInt(34));
                } else if (state == 45) {
                    ConnectionHelper2.put(packet, PacketField.INT, 0, IntegerUtils.boxInt(1));
                }

            } catch (Exception e) {
                throw asException(e);
            }
        });
    }

    private static Exception asException(Exception exception) {
        return exception;
    }
}

package net;

/**
 * A step of SwimmingCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as SwimmingCriteria has mapped it.
 */
final class CommandPacketHandler implements ExceptionLoggingCallback {
    CommandPacketHandler(SwimmingCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

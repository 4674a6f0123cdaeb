package net;

/**
 * A step of TimedCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as TimedCriteria has mapped it.
 */
final class TimedHandler implements ExceptionLoggingCallback {
    TimedHandler(TimedCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

package net;

/**
 * A step of RidingCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as RidingCriteria has mapped it.
 */
final class RidingHandler implements ExceptionLoggingCallback {
    RidingHandler(RidingCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

package net;

/**
 * A step of ShearingCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ShearingCriteria has mapped it.
 */
final class ShearingHandler implements ExceptionLoggingCallback {
    ShearingHandler(ShearingCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

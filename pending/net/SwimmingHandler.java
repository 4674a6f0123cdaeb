package net;

/**
 * A step of SwimmingCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as SwimmingCriteria has mapped it.
 */
final class SwimmingHandler implements ExceptionLoggingCallback {
    SwimmingHandler(SwimmingCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

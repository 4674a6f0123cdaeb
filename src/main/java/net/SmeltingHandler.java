package net;

/**
 * A step of SmeltingCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as SmeltingCriteria has mapped it.
 */
final class SmeltingHandler implements ExceptionLoggingCallback {
    SmeltingHandler(SmeltingCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

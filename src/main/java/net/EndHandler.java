package net;

/**
 * A step of EndCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as EndCriteria has mapped it.
 */
final class EndHandler implements ExceptionLoggingCallback {
    EndHandler(EndCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

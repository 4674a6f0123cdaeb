package net;

/**
 * A step of TravelCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as TravelCriteria has mapped it.
 */
final class TravelItemHandler implements ExceptionLoggingCallback {
    TravelItemHandler(TravelCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

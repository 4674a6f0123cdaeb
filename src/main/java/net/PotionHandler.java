package net;

/**
 * A step of PotionCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as PotionCriteria has mapped it.
 */
final class PotionHandler implements ExceptionLoggingCallback {
    PotionHandler(PotionCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

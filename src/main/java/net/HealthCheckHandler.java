package net;

/**
 * A step of BossCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as BossCriteria has mapped it.
 */
final class HealthCheckHandler implements ExceptionLoggingCallback {
    HealthCheckHandler(BossCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

package net;

/**
 * A step of ExplorationCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ExplorationCriteria has mapped it.
 */
final class ExplorationHandler implements ExceptionLoggingCallback {
    ExplorationHandler(ExplorationCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

package net;

/**
 * A step of AnimalCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as AnimalCriteria has mapped it.
 */
final class PermissionUpdateHandler implements ExceptionLoggingCallback {
    PermissionUpdateHandler(AnimalCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

package net;

/**
 * A step of ItemPickupTask's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ItemPickupTask has mapped it.
 */
final class StatusRunnable implements ExceptionLoggingCallback {
    StatusRunnable(ItemPickupTask owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

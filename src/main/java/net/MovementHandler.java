package net;

/**
 * A step the movement criteria run after their mapping. This repository gives no behaviour
 * for it, so the packet passes on as mapped.
 */
final class MovementHandler implements ExceptionLoggingCallback {
    @Override
    public void run(Packet3 packet) {
    }
}

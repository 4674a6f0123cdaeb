package net;

/**
 * A step of MovementRules's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as MovementRules has mapped it.
 */
final class MovementPostHandler implements ExceptionLoggingCallback {
    MovementPostHandler(MovementRules owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

package net;

/**
 * A step of ConnectionSetupHandler's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ConnectionSetupHandler has mapped it.
 */
final class PlayerLookMoveHandler implements ExceptionLoggingCallback {
    PlayerLookMoveHandler(ConnectionSetupHandler owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

package net;

/**
 * A step of ConnectionSetupHandler's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ConnectionSetupHandler has mapped it.
 */
final class ConnectionSetupFinalHandler implements ExceptionLoggingCallback {
    ConnectionSetupFinalHandler(ConnectionSetupHandler owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

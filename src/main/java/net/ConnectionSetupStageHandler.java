package net;

/**
 * A step of ConnectionSetupHandler's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ConnectionSetupHandler has mapped it.
 */
final class ConnectionSetupStageHandler implements ExceptionLoggingCallback {
    ConnectionSetupStageHandler(ConnectionSetupHandler owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

package net;

/**
 * A step of ClientCallbackActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ClientCallbackActionList has mapped it.
 */
final class ClientCallbackHandler implements ExceptionLoggingCallback {
    ClientCallbackHandler(ClientCallbackActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

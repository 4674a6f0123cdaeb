package net;

/**
 * A step of ClientItemActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ClientItemActionList has mapped it.
 */
final class ClientItemHandler implements ExceptionLoggingCallback {
    ClientItemHandler(ClientItemActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}

package net;

/**
 * A step of ClientObjectActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ClientObjectActionList has mapped it.
 */
final class ClientObjectHandler implements ExceptionLoggingCallback {
    ClientObjectHandler(ClientObjectActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
